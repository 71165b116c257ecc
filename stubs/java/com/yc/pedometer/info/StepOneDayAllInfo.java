/*
 * Stand-in for the UTE/YC pedometer band SDK (com.yc.pedometer), which is a device SDK and is not
 * rebuilt: only the members the app calls. Readings come from stubs.properties (system properties
 * of the same names win), so a run can give the band its values.
 */
package com.yc.pedometer.info;

public class StepOneDayAllInfo {
    private final int step;
    private final float distance;
    private final float calories;

    public StepOneDayAllInfo(int step, float distance, float calories) {
        this.step = step;
        this.distance = distance;
        this.calories = calories;
    }

    public int getStep() {
        return step;
    }

    /** Kilometres. */
    public float getDistance() {
        return distance;
    }

    public float getCalories() {
        return calories;
    }
}
