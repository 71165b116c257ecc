/*
 * Stand-in for Tencent LiteAV TRTC (com.tencent.*): the served AAR needs native libraries that
 * Robolectric cannot load, and a real-time video service is not rebuilt. Rooms are kept in
 * memory; callbacks reach the listener on the main thread.
 */
package com.tencent.trtc;

public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onError(int errCode, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }
}
