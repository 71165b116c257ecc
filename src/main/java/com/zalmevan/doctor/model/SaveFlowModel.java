/*
 * Gson fills this from the cash call's {"code","msg","data"} answer. Its data carries FLOWID,
 * SYSORDERNUM and KEY, all as strings.
 */
package com.zalmevan.doctor.model;

/**
 * 提现申请的返回: the flow it recorded.
 */
public class SaveFlowModel {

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
         * Gson matches these upper-case names to the JSON keys exactly, so renaming a field leaves
         * it null.
         */
        private String FLOWID;
        private String SYSORDERNUM;
        private String KEY;

        public String getFLOWID() {
            return FLOWID;
        }

        public String getSYSORDERNUM() {
            return SYSORDERNUM;
        }

        public String getKEY() {
            return KEY;
        }
    }
}
