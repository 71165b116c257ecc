/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

import com.yc.pedometer.listener.OxygenRealListener;
import com.yc.pedometer.listener.RateCalibrationListener;
import com.yc.pedometer.listener.TemperatureListener;

/** Holds the listeners the app registers; each set replaces the one before. */
public class BluetoothLeService {
    ICallback callback;
    RateCalibrationListener rateCalibrationListener;
    OxygenRealListener oxygenListener;
    TemperatureListener temperatureListener;

    public void setICallback(ICallback callback) {
        this.callback = callback;
    }

    public void setRateCalibrationListener(RateCalibrationListener listener) {
        rateCalibrationListener = listener;
    }

    public void setOxygenListener(OxygenRealListener listener) {
        oxygenListener = listener;
    }

    public void setTemperatureListener(TemperatureListener listener) {
        temperatureListener = listener;
    }
}
