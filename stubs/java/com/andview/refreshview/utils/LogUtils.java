/*
 * Stand-in for the XRefreshView library (com.andview.refreshview 3.6), which no registry here
 * serves: a container that calls its listener: onRefresh when it starts or the user pulls
 * (refresh()), onLoadMore on loadMore().
 */
package com.andview.refreshview.utils;

import android.util.Log;

public class LogUtils {
    public static void i(String msg) {
        Log.i("XRefreshView", msg);
    }
}
