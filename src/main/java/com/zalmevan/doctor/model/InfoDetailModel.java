/*
 * Holds a response envelope of String code, String msg and one DataBean record, not a list as in
 * the other list models. Values go in through setters and come back unchanged through getters.
 * Nothing is validated, and data stays null until setData is called.
 */
package com.zalmevan.doctor.model;

public class InfoDetailModel {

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

    /**
     * A single record. Its int fields read 0 when never set and its String fields read null.
     */
    public static class DataBean {

        private int ADMINKEYID;
        private String MESSAGECONTENT;
        /**
         * An int, not a boolean, so values other than 0 and 1 can be stored. This class assigns
         * none of them a meaning.
         */
        private int ISREAD;
        private int ID;
        private int SYSTEMMESSAGEKEYID;
        /**
         * A String here, while Login's user record keeps CREATETIME as a long, so values move
         * between them only with a conversion.
         */
        private String CREATETIME;
        private int USERINFOKEYID;

        public int getUSERINFOKEYID() {
            return USERINFOKEYID;
        }

        public void setUSERINFOKEYID(int USERINFOKEYID) {
            this.USERINFOKEYID = USERINFOKEYID;
        }

        public int getISREAD() {
            return ISREAD;
        }

        public void setISREAD(int ISREAD) {
            this.ISREAD = ISREAD;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMESSAGECONTENT() {
            return MESSAGECONTENT;
        }

        public void setMESSAGECONTENT(String MESSAGECONTENT) {
            this.MESSAGECONTENT = MESSAGECONTENT;
        }

        public int getADMINKEYID() {
            return ADMINKEYID;
        }

        public void setADMINKEYID(int ADMINKEYID) {
            this.ADMINKEYID = ADMINKEYID;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public int getSYSTEMMESSAGEKEYID() {
            return SYSTEMMESSAGEKEYID;
        }

        public void setSYSTEMMESSAGEKEYID(int SYSTEMMESSAGEKEYID) {
            this.SYSTEMMESSAGEKEYID = SYSTEMMESSAGEKEYID;
        }
    }
}
