/*
 * Stand-in for Tencent LiteAV TRTC (com.tencent.*): the served AAR needs native libraries that
 * Robolectric cannot load, and a real-time video service is not rebuilt. Rooms are kept in
 * memory; callbacks reach the listener on the main thread.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private TXCloudVideoView localView;
    private boolean localAudio;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** A room needs an app id, a user and a signature; otherwise onEnterRoom gets -1. */
    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final boolean ok = params.sdkAppId > 0 && params.userId != null && !params.userId.isEmpty()
                && params.userSig != null && !params.userSig.isEmpty() && params.roomId > 0;
        if (ok) room = params;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onEnterRoom(ok ? 1 : -1);
            }
        });
    }

    public void exitRoom() {
        room = null;
        localView = null;
        localAudio = false;
        remoteViews.clear();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onExitRoom(0);
            }
        });
    }

    public TRTCCloudDef.TRTCParams getRoom() {
        return room;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
    }

    public TXCloudVideoView getLocalView() {
        return localView;
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public boolean isLocalAudio() {
        return localAudio;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        view.setUserId(userId);
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public Map<String, TXCloudVideoView> getRemoteViews() {
        return remoteViews;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    /** A remote user (the doctor) joins the room with video. */
    public void remoteUserJoins(String userId) {
        if (listener == null || room == null) return;
        listener.onRemoteUserEnterRoom(userId);
        listener.onUserVideoAvailable(userId, true);
    }
}
