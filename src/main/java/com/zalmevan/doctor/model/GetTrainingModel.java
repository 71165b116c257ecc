/*
 * Holds a response made of msg, code and a data object wrapping one training entry. The classes
 * only store and return values, with mixed int, long and String fields that callers must convert
 * themselves.
 */
package com.zalmevan.doctor.model;

public class GetTrainingModel {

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

    public static class DataBean {
        /**
         * Null until set, so getData().getTraininginfo() needs a null check on both steps.
         */
        private TraininginfoBean traininginfo;

        public TraininginfoBean getTraininginfo() {
            return traininginfo;
        }

        public void setTraininginfo(TraininginfoBean traininginfo) {
            this.traininginfo = traininginfo;
        }

        public static class TraininginfoBean {
            private int ID;
            /**
             * USERDIETPLANID and USERINFOID are Strings though ID is an int, so compare them with
             * equals, and convert with Integer.parseInt where a number is needed.
             */
            private String USERDIETPLANID;
            private String USERINFOID;
            /**
             * ISOK is an int, not a boolean, reading 0 until set.
             */
            private int ISOK;
            /**
             * TRAININGSECOND is a String; Integer.parseInt("90") gives 90, while null or
             * non-numeric text such as "1.5" throws NumberFormatException.
             */
            private String TRAININGSECOND;
            private long CREATETIME;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getUSERDIETPLANID() {
                return USERDIETPLANID;
            }

            public void setUSERDIETPLANID(String USERDIETPLANID) {
                this.USERDIETPLANID = USERDIETPLANID;
            }

            public String getUSERINFOID() {
                return USERINFOID;
            }

            public void setUSERINFOID(String USERINFOID) {
                this.USERINFOID = USERINFOID;
            }

            public int getISOK() {
                return ISOK;
            }

            public void setISOK(int ISOK) {
                this.ISOK = ISOK;
            }

            public String getTRAININGSECOND() {
                return TRAININGSECOND;
            }

            public void setTRAININGSECOND(String TRAININGSECOND) {
                this.TRAININGSECOND = TRAININGSECOND;
            }

            public long getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(long CREATETIME) {
                this.CREATETIME = CREATETIME;
            }
        }
    }
}
