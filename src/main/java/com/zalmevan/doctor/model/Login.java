/*
 * Holds a response envelope whose DataBean pairs a token String with a UserinfoBean record. A
 * reader calls getData(), then getToken() or getUserinfo(), and each step can return null when
 * that part was never set. The classes only store and return what their setters receive. No field
 * is derived from another and nothing is checked.
 */
package com.zalmevan.doctor.model;

public class Login {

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
         * Set independently of token, so either one can be present without the other. Each setter
         * touches only its own field.
         */
        private UserinfoBean userinfo;
        private String token;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * The user record. Each field has a matching getter and setter, and primitive fields read
         * 0 until set.
         */
        public static class UserinfoBean {

            /**
             * ACCOUNTMONEY and FROZENMONEY are doubles kept side by side, and no method here
             * relates or totals them. As binary floating point they hold decimal amounts only
             * approximately, so 0.1 is stored as the nearest binary value.
             */
            private double ACCOUNTMONEY;
            private int ID;
            /**
             * CREATETIME, GRADINGSTARTTIME and GRADINGENDTIME are longs with no unit and no
             * ordering enforced. A start value later than its end is accepted.
             */
            private long CREATETIME;
            private int USERTYPE;
            private long GRADINGSTARTTIME;
            private long GRADINGENDTIME;
            /**
             * GRADEKEYID and the GRADENAME String are set separately, and nothing keeps them
             * consistent.
             */
            private int GRADEKEYID;
            /**
             * Stored and returned as the same String it was set with. This class does not
             * transform it.
             */
            private String PASSWORD;
            private String NICKNAME;
            private String TELPHONES;
            private String HEADIMG;
            /**
             * REGISTERCOUNT and VIDEOCOUNT are plain ints with no bounds check, so the setters
             * accept negative values.
             */
            private int REGISTERCOUNT;
            private int VIDEOCOUNT;
            private double FROZENMONEY;
            private String GRADENAME;

            public int getVIDEOCOUNT() {
                return VIDEOCOUNT;
            }

            public void setVIDEOCOUNT(int VIDEOCOUNT) {
                this.VIDEOCOUNT = VIDEOCOUNT;
            }

            public int getREGISTERCOUNT() {
                return REGISTERCOUNT;
            }

            public void setREGISTERCOUNT(int REGISTERCOUNT) {
                this.REGISTERCOUNT = REGISTERCOUNT;
            }

            public double getFROZENMONEY() {
                return FROZENMONEY;
            }

            public void setFROZENMONEY(double FROZENMONEY) {
                this.FROZENMONEY = FROZENMONEY;
            }

            public String getGRADENAME() {
                return GRADENAME;
            }

            public void setGRADENAME(String GRADENAME) {
                this.GRADENAME = GRADENAME;
            }

            public String getHEADIMG() {
                return HEADIMG;
            }

            public void setHEADIMG(String HEADIMG) {
                this.HEADIMG = HEADIMG;
            }

            public long getGRADINGSTARTTIME() {
                return GRADINGSTARTTIME;
            }

            public void setGRADINGSTARTTIME(long GRADINGSTARTTIME) {
                this.GRADINGSTARTTIME = GRADINGSTARTTIME;
            }

            public String getNICKNAME() {
                return NICKNAME;
            }

            public void setNICKNAME(String NICKNAME) {
                this.NICKNAME = NICKNAME;
            }

            public String getPASSWORD() {
                return PASSWORD;
            }

            public void setPASSWORD(String PASSWORD) {
                this.PASSWORD = PASSWORD;
            }

            public long getGRADINGENDTIME() {
                return GRADINGENDTIME;
            }

            public void setGRADINGENDTIME(long GRADINGENDTIME) {
                this.GRADINGENDTIME = GRADINGENDTIME;
            }

            public int getUSERTYPE() {
                return USERTYPE;
            }

            public void setUSERTYPE(int USERTYPE) {
                this.USERTYPE = USERTYPE;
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

            public double getACCOUNTMONEY() {
                return ACCOUNTMONEY;
            }

            public void setACCOUNTMONEY(double ACCOUNTMONEY) {
                this.ACCOUNTMONEY = ACCOUNTMONEY;
            }

            public int getGRADEKEYID() {
                return GRADEKEYID;
            }

            public void setGRADEKEYID(int GRADEKEYID) {
                this.GRADEKEYID = GRADEKEYID;
            }

            public String getTELPHONES() {
                return TELPHONES;
            }

            public void setTELPHONES(String TELPHONES) {
                this.TELPHONES = TELPHONES;
            }
        }
    }
}
