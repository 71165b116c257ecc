/*
 * Reads and writes typed values in the private "share_data" preferences file through static
 * methods. init must run before any other call, because sp stays null until then. The runtime type
 * of the value, or of the default, picks which typed getter or putter is used.
 */
package com.zalmevan.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取, the app's own flags ("frist", "permissions").
 */
public class ShareUtil {

    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is used so the stored preferences do not hold on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void setValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its String.valueOf text, so a null value is written as
            // the text "null".
            editor.putString(key, String.valueOf(value));
        }
        // commit writes to disk before returning, so a value read right after is already stored.
        editor.commit();
    }

    public static Object getValue(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Every other default is cast to String, so such a default must be a String or null.
        return sp.getString(key, (String) defaultValue);
    }
}
