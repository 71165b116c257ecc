/*
 * Gson fills this from the getWxOrder answer. Its data holds the payment fields from appId through
 * paySign, plus the system order number, all as strings.
 */
package com.zalmevan.doctor.model;

import com.google.gson.annotations.SerializedName;

/**
 * 微信下单的返回: the fields the WeChat payment SDK takes, and the system order number.
 */
public class WechatModel {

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
         * Key case must match exactly: appId, nonceStr and timeStamp are camel-case, while
         * partnerid, prepayid and sysordernum are lower-case, as the answer sends them.
         */
        private String appId;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so this annotation routes the JSON key "package" into
         * packageX. Without the annotation, packageX stays null.
         */
        @SerializedName("package")
        private String packageX;
        private String nonceStr;
        private String timeStamp;
        private String paySign;
        private String sysordernum;

        public String getAppId() {
            return appId;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getSysordernum() {
            return sysordernum;
        }
    }
}
