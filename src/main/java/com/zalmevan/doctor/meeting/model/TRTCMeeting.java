/*
 * Wraps the shared TRTCCloud for a video-call meeting. login only checks and stores the app id,
 * user and signature, and it must come before enterMeeting, which joins a numbered room with them.
 * leaveMeeting or logout exits the room. The listener set in the constructor completes the pending
 * enter callback and forwards room and remote-user events to the delegate, which may be null.
 */
package com.zalmevan.doctor.meeting.model;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * 多人视频会议: login keeps the app id, user and signature; enterMeeting joins that room on TRTC,
 * whose room events reach the delegate.
 */
public class TRTCMeeting {

    /**
     * One per process, created on first use by sharedInstance.
     */
    private static TRTCMeeting instance;

    private final TRTCCloud trtcCloud;
    private TRTCMeetingDelegate delegate;
    private int sdkAppId;
    private String userId;
    private String userSig;
    private String userName;
    private String avatarUrl;
    private int roomId;
    /**
     * Pending result for the last enterMeeting, cleared when onEnterRoom fires so it runs at most
     * once. A second enterMeeting before then replaces it.
     */
    private TRTCMeetingCallback.ActionCallback enterCallback;

    private TRTCMeeting(Context context) {
        trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                if (enterCallback != null) {
                    // Cleared before the call, so a callback that enters again installs its new
                    // callback without it being wiped here.
                    TRTCMeetingCallback.ActionCallback callback = enterCallback;
                    enterCallback = null;
                    // A positive result becomes code 0 with "enter room success". Zero or a
                    // negative result is passed on as the code, so -1 yields code -1 with "enter
                    // room fail".
                    callback.onCallback(result > 0 ? 0 : (int) result, result > 0 ? "enter room success" : "enter room fail");
                }
            }

            @Override
            public void onExitRoom(int reason) {
                // The room number goes out as its decimal string, so 1234 becomes "1234".
                if (delegate != null) delegate.onRoomDestroy(String.valueOf(roomId));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (delegate != null) delegate.onError(errCode, errMsg);
            }

            @Override
            public void onRemoteUserEnterRoom(String remoteUserId) {
                if (delegate != null) delegate.onUserEnterRoom(remoteUserId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String remoteUserId, int reason) {
                if (delegate != null) delegate.onUserLeaveRoom(remoteUserId);
            }

            @Override
            public void onUserVideoAvailable(String remoteUserId, boolean available) {
                if (delegate != null) delegate.onUserVideoAvailable(remoteUserId, available);
            }

            @Override
            public void onUserAudioAvailable(String remoteUserId, boolean available) {
                if (delegate != null) delegate.onUserAudioAvailable(remoteUserId, available);
            }
        });
    }

    public static synchronized TRTCMeeting sharedInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, since the instance lives for
            // the process; later calls ignore their context argument.
            instance = new TRTCMeeting(context.getApplicationContext());
        }
        return instance;
    }

    public void setDelegate(TRTCMeetingDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Only stores the name and avatar and succeeds at once; nothing is sent to TRTCCloud.
     */
    public void setSelfProfile(String userName, String avatarUrl, TRTCMeetingCallback.ActionCallback callback) {
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        done(callback, 0, "set profile success");
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCMeetingCallback.ActionCallback callback) {
        // A non-positive app id, or a null or empty user or signature, gets code -1 and leaves any
        // earlier login state unchanged.
        if (sdkAppId <= 0 || userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            done(callback, -1, "login fail, params is invalid");
            return;
        }
        this.sdkAppId = sdkAppId;
        this.userId = userId;
        this.userSig = userSig;
        done(callback, 0, "login success");
    }

    public void logout(TRTCMeetingCallback.ActionCallback callback) {
        // A nonzero room id means a meeting was entered and not left, so it is exited first, with
        // no callback.
        if (roomId != 0) {
            leaveMeeting(null);
        }
        // Clearing userSig is what makes enterMeeting answer "not login" afterwards.
        sdkAppId = 0;
        userId = null;
        userSig = null;
        done(callback, 0, "logout success");
    }

    public void enterMeeting(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        // Only userSig is tested because login sets all three fields together, so a non-null
        // signature implies a valid app id and user.
        if (userSig == null) {
            done(callback, -1, "not login");
            return;
        }
        // Stored first so that logout knows a meeting must be left.
        this.roomId = roomId;
        enterCallback = callback;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        params.roomId = roomId;
        // The outcome arrives later in onEnterRoom, not here.
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    public void leaveMeeting(TRTCMeetingCallback.ActionCallback callback) {
        // Success is reported at once, without waiting for onExitRoom.
        roomId = 0;
        trtcCloud.exitRoom();
        done(callback, 0, "leave meeting success");
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view) {
        trtcCloud.startLocalPreview(isFront, view);
    }

    public void startMicrophone() {
        trtcCloud.startLocalAudio();
    }

    public void startRemoteView(String remoteUserId, TXCloudVideoView view, TRTCMeetingCallback.ActionCallback callback) {
        trtcCloud.startRemoteView(remoteUserId, view);
        // Success means only that TRTCCloud was asked, not that video has appeared.
        done(callback, 0, "start remote view success");
    }

    public void stopRemoteView(String remoteUserId, TRTCMeetingCallback.ActionCallback callback) {
        trtcCloud.stopRemoteView(remoteUserId);
        done(callback, 0, "stop remote view success");
    }

    public TXBeautyManager getBeautyManager() {
        return trtcCloud.getBeautyManager();
    }

    /**
     * A null callback is allowed and simply skipped.
     */
    private void done(TRTCMeetingCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }
}
