package com.zalmevan.doctor.model;

/**
 * 编辑就诊人的返回: code "200" is success, msg is shown to the user.
 */
public class FamilyPersonEdit {

    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
