package com.zalmevan.doctor.model;

/**
 * 开通会员的返回: code "200" is success, msg is shown to the user.
 */
public class CompleteMemberModel {

    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
