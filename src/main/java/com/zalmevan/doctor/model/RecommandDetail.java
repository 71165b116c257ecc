/*
 * A plain data holder for a single-item reply: msg and code strings plus one nested DataBean with
 * ten fields (five ints, five Strings). Its getters and setters do no checks and make no copies,
 * so whatever a caller sets, null included, comes back unchanged.
 */
package com.zalmevan.doctor.model;

public class RecommandDetail {


    private String msg;
    private String code;
    /**
     * Stays null until setData runs, so chaining getData().getID() on a fresh object throws
     * NullPointerException.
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

    /**
     * It has the same ten fields as RecommandNewsListModel.DataBean.VarListBean, but it is a
     * separate type, so passing one where the other is expected means copying each field.
     */
    public static class DataBean {
        private int NUMSORT;
        private String VIDEO;
        private String CONTENTTITLE;
        /**
         * Unset int fields read as 0, the Java default, so a stored 0 cannot be told apart from a
         * value that was never set.
         */
        private int ISUPDOWN;
        private String REMARKS;
        private int ID;
        /**
         * CREATETIME is a String here, while the nested records in Register and ResetFoodModel
         * keep CREATETIME as a long.
         */
        private String CREATETIME;
        private int ISSHOW;
        private String CONTENTIMAGE;
        private int TYPEKEYID;

        public int getNUMSORT() {
            return NUMSORT;
        }

        public void setNUMSORT(int NUMSORT) {
            this.NUMSORT = NUMSORT;
        }

        public String getVIDEO() {
            return VIDEO;
        }

        public void setVIDEO(String VIDEO) {
            this.VIDEO = VIDEO;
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
