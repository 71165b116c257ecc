/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.sdk;

import com.yc.pedometer.info.CustomTestStatusInfo;
import com.yc.pedometer.info.HeartRateHeadsetSportModeInfo;
import com.yc.pedometer.info.SportsModesInfo;

public interface ICallback {
    void OnResult(boolean result, int status);

    void OnDataResult(boolean result, int status, byte[] data);

    void onCharacteristicWriteCallback(int status);

    void OnResultSportsModes(boolean result, int status, int switchStatus, int sportsModes, SportsModesInfo info);

    void OnResultHeartRateHeadset(boolean result, int status, int sportStatus, int values, HeartRateHeadsetSportModeInfo info);

    void OnResultCustomTestStatus(boolean result, int status, CustomTestStatusInfo info);

    void onControlDialCallback(boolean result, int leftRightHand, int dialType);

    void onSportsTimeCallback(boolean result, String calendar, int sportsTime, int timeType);

    void onIbeaconWriteCallback(boolean result, int ibeaconSetOrRead, int ibeaconType, String data);

    void onQueryDialModeCallback(boolean result, int screenWith, int screenHeight, int screenCount);
}
