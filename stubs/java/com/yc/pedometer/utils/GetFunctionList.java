/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.utils;

import android.content.Context;

import com.yc.pedometer.sdk.BandReadings;

public class GetFunctionList {
    /** Function 1 is the multi-sport heart rate records (band.multisport). */
    public static boolean isSupportFunction_Third(Context context, int function) {
        return function == 1 && Boolean.parseBoolean(BandReadings.get("band.multisport", "true"));
    }
}
