package com.zalmevan.doctor.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceUtil {

    /**
     * 状态栏高度, the top margin that keeps a header below the translucent status bar.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 时间戳(毫秒)转日期 yyyy-MM-dd; a value that is no timestamp is shown as it is.
     */
    public static String stampToDate(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}
