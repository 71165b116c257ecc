/*
 * Gson fills it by exact field names from a {"code","msg","data"} answer; data holds only fileurl,
 * and a key missing from the JSON leaves its field null.
 */
package com.zalmevan.doctor.model;

/**
 * 上传图片的返回: the stored file's url.
 */
public class UploadImgModel {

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

        private String fileurl;

        public String getFileurl() {
            return fileurl;
        }
    }
}
