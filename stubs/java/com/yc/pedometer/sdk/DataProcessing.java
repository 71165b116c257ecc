/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

import android.content.Context;

public class DataProcessing {
    StepChangeListener stepChangeListener;
    RateChangeListener rateListener;

    /** The one of the band service, so it lives as long as that does. */
    public static DataProcessing getInstance(Context context) {
        return BLEServiceOperate.getInstance(context).dataProcessing;
    }

    public void setOnStepChangeListener(StepChangeListener listener) {
        stepChangeListener = listener;
    }

    public void setOnRateListener(RateChangeListener listener) {
        rateListener = listener;
    }
}
