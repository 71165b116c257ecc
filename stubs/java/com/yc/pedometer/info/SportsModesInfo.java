/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.info;

public class SportsModesInfo {
    private final int currentSportsModes;
    private final String startDateTime;
    private final String endDateTime;
    private final int bleAverageRate;
    private final int bleSportsCalories;

    public SportsModesInfo(int mode, String start, String end, int averageRate, int calories) {
        currentSportsModes = mode;
        startDateTime = start;
        endDateTime = end;
        bleAverageRate = averageRate;
        bleSportsCalories = calories;
    }

    public int getCurrentSportsModes() {
        return currentSportsModes;
    }

    /** yyyyMMddHHmmss */
    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public int getBleAverageRate() {
        return bleAverageRate;
    }

    public int getBleSportsCalories() {
        return bleSportsCalories;
    }
}
