/*
 * Holds a response envelope of String code, String msg and a DataBean whose data is a list named
 * flowMoneyList of FlowMoneyListBean records. Each record keeps amounts as doubles, times as
 * longs, flags and codes as ints, and order numbers as Strings. Nothing here computes from these:
 * REFUNDPRICE is not subtracted from FLOWPRICE, and ISREFUND is not derived from REFUNDPRICE. A
 * reader that combines them must do so itself.
 */
package com.zalmevan.doctor.model;

import java.util.List;

public class MoneyListModel {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored by reference, so getFlowMoneyList returns the same list that was set. It is null
         * when never set, which is different from an empty list.
         */
        private List<FlowMoneyListBean> flowMoneyList;

        public List<FlowMoneyListBean> getFlowMoneyList() {
            return flowMoneyList;
        }

        public void setFlowMoneyList(List<FlowMoneyListBean> flowMoneyList) {
            this.flowMoneyList = flowMoneyList;
        }

        /**
         * One record. Each field has a matching getter and setter and no other logic.
         */
        public static class FlowMoneyListBean {

            /**
             * No getter returns a net amount. With FLOWPRICE 10.0 and REFUNDPRICE 3.0, a reader
             * must compute 10.0 - 3.0 = 7.0 itself.
             */
            private double REFUNDPRICE;
            private int PAYTYPE;
            /**
             * ISREFUND and ISDEAL are ints, so a reader must pick its own test, such as != 0 or ==
             * 1. The two tests disagree when a value like 2 is stored.
             */
            private int ISREFUND;
            private int ID;
            private int ISDEAL;
            /**
             * CREATETIME and DEALTIME both read 0 when unset. Nothing checks that DEALTIME is not
             * earlier than CREATETIME.
             */
            private long CREATETIME;
            /**
             * WXORDERNUM and SYSORDERNUM are two Strings held side by side. Neither is generated
             * here or matched against the other.
             */
            private String WXORDERNUM;
            private String BEIZHU;
            private int USERINFOKEYID;
            private String SYSORDERNUM;
            private int FLOWTYPE;
            /**
             * ORDERREGKEYID and ORDERVIDEOKEYID are ints, so when only one is set the other reads
             * 0 rather than null.
             */
            private int ORDERREGKEYID;
            private long DEALTIME;
            private int ORDERVIDEOKEYID;
            private double FLOWPRICE;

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

            public long getDEALTIME() {
                return DEALTIME;
            }

            public void setDEALTIME(long DEALTIME) {
                this.DEALTIME = DEALTIME;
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

            public int getISREFUND() {
                return ISREFUND;
            }

            public void setISREFUND(int ISREFUND) {
                this.ISREFUND = ISREFUND;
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

            public String getBEIZHU() {
                return BEIZHU;
            }

            public void setBEIZHU(String BEIZHU) {
                this.BEIZHU = BEIZHU;
            }

            public double getREFUNDPRICE() {
                return REFUNDPRICE;
            }

            public void setREFUNDPRICE(double REFUNDPRICE) {
                this.REFUNDPRICE = REFUNDPRICE;
            }
        }
    }
}
