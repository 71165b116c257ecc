/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

import android.content.Context;

public class DataProcessing {
    private static DataProcessing instance;
    StepChangeListener stepChangeListener;
    RateChangeListener rateListener;

    public static synchronized DataProcessing getInstance(Context context) {
        if (instance == null || BLEServiceOperate.current() == null || instance.owner != BLEServiceOperate.current()) {
            instance = new DataProcessing();
            instance.owner = BLEServiceOperate.current();
        }
        return instance;
    }

    private Object owner;

    public void setOnStepChangeListener(StepChangeListener listener) {
        stepChangeListener = listener;
    }

    public void setOnRateListener(RateChangeListener listener) {
        rateListener = listener;
    }
}
