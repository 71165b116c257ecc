/*
 * Reply to creating an order. code and msg are text, and data holds the order number with one key
 * id for a registration order and another for a video order.
 */
package com.zalmevan.doctor.model;

/**
 * 新建挂号或视频订单的返回: the order number and the order id of its kind.
 */
public class AddGuahaoModel {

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

        private String ORDERNUMBER;
        private String ORDERREGKEYID;
        private String ORDERVIDEOKEYID;

        public String getORDERNUMBER() {
            return ORDERNUMBER;
        }

        public String getORDERREGKEYID() {
            return ORDERREGKEYID;
        }

        /**
         * Set for a video order, while ORDERREGKEYID serves a registration order.
         */
        public String getORDERVIDEOKEYID() {
            return ORDERVIDEOKEYID;
        }
    }
}
