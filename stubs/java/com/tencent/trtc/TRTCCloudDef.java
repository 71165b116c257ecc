/*
 * Stand-in for Tencent LiteAV TRTC (com.tencent.*): the served AAR needs native libraries that
 * Robolectric cannot load, and a real-time video service is not rebuilt. Rooms are kept in
 * memory; callbacks reach the listener on the main thread.
 */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}
