package com.zalmevan.doctor.model;

/**
 * 视频问诊的房间号; code is compared as a number here, ROOMID is null until the doctor opened the room.
 */
public class GetRoomNumberModel {

    private String msg;
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ROOMID;

        public String getROOMID() {
            return ROOMID;
        }
    }
}
