/*
 * Reply carrying the video consultation login values: in data, an app id and a secret key, both as
 * text.
 */
package com.zalmevan.doctor.model;

/**
 * 视频问诊的登录参数.
 */
public class GetVideoParamModel {

    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text here, so it must be parsed to the int that GenerateTestUserSig and
         * TRTCMeeting.login take.
         */
        private String APPID;
        private String SECRETKEY;

        public String getAPPID() {
            return APPID;
        }

        public String getSECRETKEY() {
            return SECRETKEY;
        }
    }
}
