package com.zalmevan.doctor.model;

/**
 * 支付宝下单的返回: the order string for the payment SDK and the system order number.
 */
public class AlipayModel {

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

        private String orderinfo;
        private String sysordernum;

        public String getOrderinfo() {
            return orderinfo;
        }

        public String getSysordernum() {
            return sysordernum;
        }
    }
}
