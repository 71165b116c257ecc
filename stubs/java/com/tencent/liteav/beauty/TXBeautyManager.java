/*
 * Stand-in for Tencent LiteAV TRTC (com.tencent.*): the served AAR needs native libraries that
 * Robolectric cannot load, and a real-time video service is not rebuilt. Rooms are kept in
 * memory; callbacks reach the listener on the main thread.
 */
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int beautyStyle;
    private float beautyLevel;

    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public int getBeautyStyle() {
        return beautyStyle;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }
}
