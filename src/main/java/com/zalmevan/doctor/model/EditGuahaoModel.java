package com.zalmevan.doctor.model;

/**
 * 修改预约的返回: code "200" is success, msg is shown to the user.
 */
public class EditGuahaoModel {

    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
