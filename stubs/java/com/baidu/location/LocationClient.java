/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device and service SDK that is not
 * rebuilt: a client that reports the city set by location.city (stubs.properties or a system
 * property of that name), or a failed fix when it is empty.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yc.pedometer.sdk.BandReadings;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /** One fix, delivered on the main thread. */
    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String city = BandReadings.get("location.city", "");
                BDLocation location = new BDLocation(BandReadings.number("location.latitude", "0"), BandReadings.number("location.longitude", "0"),
                        city.equals("") ? null : city, option.coorType);
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
