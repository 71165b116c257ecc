package com.zalmevan.doctor.model;

/**
 * 上传病情资料的返回: code "200" is success, msg is shown to the user.
 */
public class GuahaoCailiaoModel {

    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
