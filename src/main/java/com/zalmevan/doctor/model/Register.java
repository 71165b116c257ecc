/*
 * Holds the reply to registration: msg and code strings plus a data payload typed as
 * Login.DataBean, so code that handles either reply reads the payload through the same class. The
 * nested DataBean pairs a token String with a userinfo object, also typed from Login. The nested
 * UserinfoBean declares fifteen account fields of its own. Every accessor stores or returns values
 * as given, without checks or copies.
 */
package com.zalmevan.doctor.model;

public class Register {


    private String msg;
    private String code;
    /**
     * Typed as Login.DataBean, so any change to Login's payload class also changes what getData()
     * exposes here.
     */
    private Login.DataBean data;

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

    public Login.DataBean getData() {
        return data;
    }

    public void setData(Login.DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is Login.DataBean.UserinfoBean, a different class from the
         * Register.DataBean.UserinfoBean declared below despite the matching simple name, so an
         * instance of one cannot be assigned to a variable of the other.
         */
        private Login.DataBean.UserinfoBean userinfo;
        private String token;

        public Login.DataBean.UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(Login.DataBean.UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * It has fifteen fields: int counters and ids, double amounts, long times and String text.
         * Unset primitives read as 0 or 0.0, and unset Strings read as null.
         */
        public static class UserinfoBean {
            private int REGISTERCOUNT;
            private double FROZENMONEY;
            private int VIDEOCOUNT;
            private String GRADENAME;
            private String HEADIMG;
            /**
             * GRADINGSTARTTIME, GRADINGENDTIME and CREATETIME are longs, so they hold values
             * beyond the int limit of 2147483647. The setters accept any pair of start and end
             * values, with no order enforced between them.
             */
            private long GRADINGSTARTTIME;
            private String NICKNAME;
            private String PASSWORD;
            private long GRADINGENDTIME;
            private int USERTYPE;
            private int ID;
            private long CREATETIME;
            private double ACCOUNTMONEY;
            private int GRADEKEYID;
            private String TELPHONES;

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
