/*
 * Receives meeting events. TRTCMeeting's listener forwards six of them: errors, room exit as
 * onRoomDestroy, remote users entering or leaving, and their video and audio availability.
 */
package com.zalmevan.doctor.meeting.model;

import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * 会议事件.
 */
public interface TRTCMeetingDelegate {
    void onError(int code, String message);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality);

    /**
     * roomId arrives as the decimal string of the int room number.
     */
    void onRoomDestroy(String roomId);

    void onRecvRoomTextMsg(String message, TRTCMeetingDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCMeetingDef.UserInfo userInfo);

    void onUserVolumeUpdate(String userId, int volume);

    void onUserEnterRoom(String userId);

    void onUserLeaveRoom(String userId);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    void onScreenCaptureStarted();

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onScreenCaptureStopped(int reason);
}
