/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

import android.content.Context;

import com.yc.pedometer.info.SportsModesInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The sports-mode records the last syncs stored, by day. */
public class UTESQLOperate {
    private static final UTESQLOperate INSTANCE = new UTESQLOperate();
    final Map<String, List<SportsModesInfo>> days = new HashMap<>();

    public static UTESQLOperate getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized List<SportsModesInfo> querySportsModes(String calendar) {
        List<SportsModesInfo> list = days.get(calendar);
        return list == null ? null : new ArrayList<>(list);
    }

    synchronized void store(String calendar, List<SportsModesInfo> list) {
        days.put(calendar, new ArrayList<>(list));
    }
}
