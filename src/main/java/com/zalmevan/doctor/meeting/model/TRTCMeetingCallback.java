package com.zalmevan.doctor.meeting.model;

public class TRTCMeetingCallback {

    /**
     * 操作结果: code 0 is success.
     */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
