/*
 * Holds a response made of msg, code and a data object wrapping one flow entry with key ids,
 * amounts, flags and text fields. Every class here only stores and returns values through plain
 * getters and setters, with no checks or conversion, so any meaning given to the numbers comes
 * from the code that reads them.
 */
package com.zalmevan.doctor.model;

public class GetSysOrderNum {

    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps a single FlowBean rather than a list, so one response carries at most one flow entry.
     */
    public static class DataBean {
        /**
         * flow is null until set, so getData().getFlow() can return null even when data is
         * present.
         */
        private FlowBean flow;

        public FlowBean getFlow() {
            return flow;
        }

        public void setFlow(FlowBean flow) {
            this.flow = flow;
        }

        public static class FlowBean {
            /**
             * ORDERVIDEOKEYID, USERINFOKEYID and ORDERREGKEYID are ints, so they cover values up
             * to 2147483647 and read 0 when never set.
             */
            private int ORDERVIDEOKEYID;
            private int FLOWTYPE;
            /**
             * FLOWPRICE, REFUNDPRICE and USERPRICE are doubles, which hold binary approximations;
             * adding or comparing them needs rounding, since for example 0.1 + 0.2 gives
             * 0.30000000000000004 in double arithmetic.
             */
            private double FLOWPRICE;
            private int USERINFOKEYID;
            private int PAYTYPE;
            /**
             * WXORDERNUM, BEIZHU, SYSORDERNUM and REFUSEREASON are Strings that stay null until
             * set, so string calls on them need a null check.
             */
            private String WXORDERNUM;
            private String BEIZHU;
            private int ORDERREGKEYID;
            private String SYSORDERNUM;
            /**
             * ISDEAL and ISREFUND are plain ints rather than booleans, so any int can be stored
             * and callers must agree on which values they test for.
             */
            private int ISDEAL;
            private double REFUNDPRICE;
            private int ISREFUND;
            private String REFUSEREASON;
            private int ID;
            /**
             * CREATETIME is a long, so values beyond int range such as 1000000000000 fit without
             * overflow.
             */
            private long CREATETIME;
            private double USERPRICE;

            public int getORDERVIDEOKEYID() {
                return ORDERVIDEOKEYID;
            }

            public void setORDERVIDEOKEYID(int ORDERVIDEOKEYID) {
                this.ORDERVIDEOKEYID = ORDERVIDEOKEYID;
            }

            public int getFLOWTYPE() {
                return FLOWTYPE;
            }

            public void setFLOWTYPE(int FLOWTYPE) {
                this.FLOWTYPE = FLOWTYPE;
            }

            public double getFLOWPRICE() {
                return FLOWPRICE;
            }

            public void setFLOWPRICE(double FLOWPRICE) {
                this.FLOWPRICE = FLOWPRICE;
            }

            public int getUSERINFOKEYID() {
                return USERINFOKEYID;
            }

            public void setUSERINFOKEYID(int USERINFOKEYID) {
                this.USERINFOKEYID = USERINFOKEYID;
            }

            public int getPAYTYPE() {
                return PAYTYPE;
            }

            public void setPAYTYPE(int PAYTYPE) {
                this.PAYTYPE = PAYTYPE;
            }

            public String getWXORDERNUM() {
                return WXORDERNUM;
            }

            public void setWXORDERNUM(String WXORDERNUM) {
                this.WXORDERNUM = WXORDERNUM;
            }

            public String getBEIZHU() {
                return BEIZHU;
            }

            public void setBEIZHU(String BEIZHU) {
                this.BEIZHU = BEIZHU;
            }

            public int getORDERREGKEYID() {
                return ORDERREGKEYID;
            }

            public void setORDERREGKEYID(int ORDERREGKEYID) {
                this.ORDERREGKEYID = ORDERREGKEYID;
            }

            public String getSYSORDERNUM() {
                return SYSORDERNUM;
            }

            public void setSYSORDERNUM(String SYSORDERNUM) {
                this.SYSORDERNUM = SYSORDERNUM;
            }

            public int getISDEAL() {
                return ISDEAL;
            }

            public void setISDEAL(int ISDEAL) {
                this.ISDEAL = ISDEAL;
            }

            public double getREFUNDPRICE() {
                return REFUNDPRICE;
            }

            public void setREFUNDPRICE(double REFUNDPRICE) {
                this.REFUNDPRICE = REFUNDPRICE;
            }

            public int getISREFUND() {
                return ISREFUND;
            }

            public void setISREFUND(int ISREFUND) {
                this.ISREFUND = ISREFUND;
            }

            public String getREFUSEREASON() {
                return REFUSEREASON;
            }

            public void setREFUSEREASON(String REFUSEREASON) {
                this.REFUSEREASON = REFUSEREASON;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public long getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(long CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public double getUSERPRICE() {
                return USERPRICE;
            }

            public void setUSERPRICE(double USERPRICE) {
                this.USERPRICE = USERPRICE;
            }
        }
    }
}
