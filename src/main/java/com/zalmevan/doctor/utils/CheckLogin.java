package com.zalmevan.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录状态: a session is the token that login or sign-up stored in "login_pref".
 */
public class CheckLogin {

    public static boolean checkLogin(Context context) {
        SharedPreferences loginPreferences = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        return !loginPreferences.getString("token", "").equals("");
    }

    public static boolean clearLoginData(Context context) {
        SharedPreferences loginPreferences = context.getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        return loginPreferences.edit().clear().commit();
    }
}
