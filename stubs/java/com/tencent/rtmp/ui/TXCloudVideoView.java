/*
 * Stand-in for Tencent LiteAV TRTC (com.tencent.*): the served AAR needs native libraries that
 * Robolectric cannot load, and a real-time video service is not rebuilt. Rooms are kept in
 * memory; callbacks reach the listener on the main thread.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Where a stream is drawn; userId is the stream shown, or null. */
public class TXCloudVideoView extends FrameLayout {
    private String userId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
