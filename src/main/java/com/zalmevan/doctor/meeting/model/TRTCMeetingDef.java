/*
 * Data holders; UserInfo identifies the sender in the delegate's message callbacks.
 */
package com.zalmevan.doctor.meeting.model;

public class TRTCMeetingDef {

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}
