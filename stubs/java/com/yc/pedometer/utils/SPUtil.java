/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The band's connection state and last address. */
public class SPUtil {
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("yc_band", Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance(Context context) {
        return new SPUtil(context);
    }

    public boolean getBleConnectStatus() {
        return sp.getBoolean("connected", false);
    }

    public String getLastConnectDeviceAddress() {
        return sp.getString("address", "");
    }

    public void setConnection(boolean connected, String address) {
        sp.edit().putBoolean("connected", connected).putString("address", address).commit();
    }
}
