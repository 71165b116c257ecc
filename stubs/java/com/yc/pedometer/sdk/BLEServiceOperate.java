/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yc.pedometer.utils.SPUtil;

public class BLEServiceOperate {
    private static BLEServiceOperate instance;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final Context context;
    final BluetoothLeService service = new BluetoothLeService();
    final DataProcessing dataProcessing = new DataProcessing();

    private BLEServiceOperate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BLEServiceOperate getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BLEServiceOperate(context);
        }
        return instance;
    }

    public boolean isSupportBle4_0() {
        return Boolean.parseBoolean(BandReadings.get("band.ble4", "true"));
    }

    public BluetoothLeService getBleService() {
        return service;
    }

    /** The service is bound at once: status 39. */
    public void setServiceStatusCallback(final ServiceStatusCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.OnServiceStatuslt(39);
            }
        });
    }

    /** Finds the band named band.name at band.address. */
    public void startLeScan(final DeviceScanCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onDeviceFound(BandReadings.get("band.name", "Band"), BandReadings.get("band.address", "00:00:00:00:00:01"),
                        (int) BandReadings.number("band.rssi", "-60"));
            }
        });
    }

    /** Connects to the band at that address (status 20); no other band answers. */
    public void connect(final String address) {
        if (address == null || !address.equals(BandReadings.get("band.address", "00:00:00:00:00:01"))) return;
        SPUtil.getInstance(context).setConnection(true, address);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (service.callback != null) service.callback.OnResult(true, 20);
            }
        });
    }
}
