/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

public interface DeviceScanCallback {
    void onDeviceFound(String name, String address, int rssi);
}
