/*
 * Holds a response made of msg, code and a data object whose list holds person entries. All three
 * classes implement Serializable, so a whole FamilyPerson, nested list included, can go through
 * Java serialization as long as each stored list and field value is serializable.
 */
package com.zalmevan.doctor.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; changing fields can
 * make data serialized before the change fail to deserialize.
 */
public  class FamilyPerson implements Serializable {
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

    public static class DataBean implements Serializable{
        /**
         * Null until set, not an empty list; the setter keeps the caller's list object rather than
         * a copy.
         */
        private List<UserpatientListBean> userpatientList;

        public List<UserpatientListBean> getUserpatientList() {
            return userpatientList;
        }

        public void setUserpatientList(List<UserpatientListBean> userpatientList) {
            this.userpatientList = userpatientList;
        }

        /**
         * Each int field reads 0 and each String field null until set, so an entry built without
         * values cannot be told apart from one holding zeros.
         */
        public static class UserpatientListBean  implements Serializable{
            private int ISDEFAULT;
            private String IDCARD;
            private int SEXES;
            private String ADDRESS;
            private int ID;
            private int AGE;
            private int USERINFOKEYID;
            private String TELPHONES;
            private String NAME;

            public int getISDEFAULT() {
                return ISDEFAULT;
            }

            public void setISDEFAULT(int ISDEFAULT) {
                this.ISDEFAULT = ISDEFAULT;
            }

            public String getIDCARD() {
                return IDCARD;
            }

            public void setIDCARD(String IDCARD) {
                this.IDCARD = IDCARD;
            }

            public int getSEXES() {
                return SEXES;
            }

            public void setSEXES(int SEXES) {
                this.SEXES = SEXES;
            }

            public String getADDRESS() {
                return ADDRESS;
            }

            public void setADDRESS(String ADDRESS) {
                this.ADDRESS = ADDRESS;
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

            /**
             * Declared below its accessors; field position has no effect in Java, and CREATETIME
             * is a long so values above the int maximum of 2147483647, such as 1000000000000, fit.
             */
            private long CREATETIME;

            public int getAGE() {
                return AGE;
            }

            public void setAGE(int AGE) {
                this.AGE = AGE;
            }

            public int getUSERINFOKEYID() {
                return USERINFOKEYID;
            }

            public void setUSERINFOKEYID(int USERINFOKEYID) {
                this.USERINFOKEYID = USERINFOKEYID;
            }

            public String getTELPHONES() {
                return TELPHONES;
            }

            public void setTELPHONES(String TELPHONES) {
                this.TELPHONES = TELPHONES;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }
        }
    }
}
