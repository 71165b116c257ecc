/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

import android.content.Context;

import com.yc.pedometer.info.OxygenInfo;
import com.yc.pedometer.info.SportsModesInfo;
import com.yc.pedometer.info.StepOneDayAllInfo;
import com.yc.pedometer.info.TemperatureInfo;
import com.yc.pedometer.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/** Commands to the connected band; its answers reach the registered listeners on the main thread. */
public class WriteCommandToBLE {
    private final Context context;

    private WriteCommandToBLE(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WriteCommandToBLE getInstance(Context context) {
        return new WriteCommandToBLE(context);
    }

    private BluetoothLeService service() {
        return BLEServiceOperate.getInstance(context).service;
    }

    private void post(Runnable r) {
        if (SPUtil.getInstance(context).getBleConnectStatus()) BLEServiceOperate.MAIN.post(r);
    }

    public void syncAllStepData() {
        post(new Runnable() {
            @Override
            public void run() {
                DataProcessing dp = DataProcessing.getInstance(context);
                if (dp.stepChangeListener != null) {
                    dp.stepChangeListener.onStepChange(new StepOneDayAllInfo((int) BandReadings.number("band.steps", "0"),
                            BandReadings.number("band.distance", "0"), BandReadings.number("band.calories", "0")));
                }
            }
        });
    }

    public void queryCurrentTemperatureData() {
        post(new Runnable() {
            @Override
            public void run() {
                BluetoothLeService s = service();
                if (s.temperatureListener != null) {
                    s.temperatureListener.onTestResult(new TemperatureInfo(BandReadings.number("band.temperature", "0")));
                }
            }
        });
    }

    public void sendRateTestCommand(final int command) {
        post(new Runnable() {
            @Override
            public void run() {
                DataProcessing dp = DataProcessing.getInstance(context);
                if (dp.rateListener != null) dp.rateListener.onRateChange((int) BandReadings.number("band.rate", "0"), command);
            }
        });
    }

    public void startOxygenTest() {
        post(new Runnable() {
            @Override
            public void run() {
                BluetoothLeService s = service();
                if (s.oxygenListener != null) s.oxygenListener.onTestResult(1, new OxygenInfo((int) BandReadings.number("band.oxygen", "0")));
            }
        });
    }

    /**
     * band.sports holds "mode,startHHmmss,endHHmmss,averageRate,calories" records split by ";";
     * they are stored for that day, then reported: 90 with their count, and 88 for each.
     */
    public void syncMultipleSportsModes(final String calendar) {
        post(new Runnable() {
            @Override
            public void run() {
                ICallback cb = service().callback;
                List<SportsModesInfo> list = new ArrayList<>();
                for (String record : BandReadings.get("band.sports", "").split(";")) {
                    String[] f = record.trim().split(",");
                    if (f.length < 5) continue;
                    list.add(new SportsModesInfo(Integer.parseInt(f[0].trim()), calendar + f[1].trim(), calendar + f[2].trim(),
                            Integer.parseInt(f[3].trim()), Integer.parseInt(f[4].trim())));
                }
                UTESQLOperate.getInstance(context).store(calendar, list);
                if (cb == null) return;
                cb.OnResultSportsModes(true, 90, 0, list.size(), null);
                for (SportsModesInfo info : list) {
                    cb.OnResultSportsModes(true, 88, 0, info.getCurrentSportsModes(), info);
                }
            }
        });
    }
}
