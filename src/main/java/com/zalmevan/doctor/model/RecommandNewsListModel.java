/*
 * Holds a list reply: msg and code strings plus a DataBean that wraps varList, a list of
 * VarListBean records with the same ten fields as RecommandDetail.DataBean. Items are reached
 * through getData().getVarList(), and each level stays null until its setter runs. Every accessor
 * stores and returns references as given, without copying or checks.
 */
package com.zalmevan.doctor.model;

import java.util.List;

public class RecommandNewsListModel {


    private String msg;
    private String code;
    /**
     * Null until setData runs, so a caller walking down to varList has to check this level before
     * calling getVarList().
     */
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
         * The list reference is kept exactly as passed, so later changes the caller makes to that
         * list show through getVarList(). An empty list and null remain two distinct states.
         */
        private List<VarListBean> varList;

        public List<VarListBean> getVarList() {
            return varList;
        }

        public void setVarList(List<VarListBean> varList) {
            this.varList = varList;
        }

        /**
         * The field layout matches RecommandDetail.DataBean, but the two types are unrelated, so
         * turning a list item into a detail object means copying all ten fields by hand.
         */
        public static class VarListBean {
            /**
             * Fields never set read as 0 for the ints and null for the Strings.
             */
            private int NUMSORT;
            private String VIDEO;
            private String CONTENTTITLE;
            private int ISUPDOWN;
            private String REMARKS;
            private int ID;
            private String CREATETIME;
            private int ISSHOW;
            private String CONTENTIMAGE;
            private int TYPEKEYID;

            public String getVIDEO() {
                return VIDEO;
            }

            public void setVIDEO(String VIDEO) {
                this.VIDEO = VIDEO;
            }

            public int getNUMSORT() {
                return NUMSORT;
            }

            public void setNUMSORT(int NUMSORT) {
                this.NUMSORT = NUMSORT;
            }

            public String getCONTENTTITLE() {
                return CONTENTTITLE;
            }

            public void setCONTENTTITLE(String CONTENTTITLE) {
                this.CONTENTTITLE = CONTENTTITLE;
            }

            public int getISUPDOWN() {
                return ISUPDOWN;
            }

            public void setISUPDOWN(int ISUPDOWN) {
                this.ISUPDOWN = ISUPDOWN;
            }

            public String getREMARKS() {
                return REMARKS;
            }

            public void setREMARKS(String REMARKS) {
                this.REMARKS = REMARKS;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public int getISSHOW() {
                return ISSHOW;
            }

            public void setISSHOW(int ISSHOW) {
                this.ISSHOW = ISSHOW;
            }

            public String getCONTENTIMAGE() {
                return CONTENTIMAGE;
            }

            public void setCONTENTIMAGE(String CONTENTIMAGE) {
                this.CONTENTIMAGE = CONTENTIMAGE;
            }

            public int getTYPEKEYID() {
                return TYPEKEYID;
            }

            public void setTYPEKEYID(int TYPEKEYID) {
                this.TYPEKEYID = TYPEKEYID;
            }
        }
    }
}
