/*
 * Holds a response envelope of String code, String msg and a DataBean whose data is a list named
 * planList of PlanListBean records. Each record mixes the SPORT* fields with DIETNAME, DIETIMAGE
 * and QUANTITY, plus int TYPE and PLANTYPE codes. The class never reads those codes and never
 * clears fields based on them, so every record carries all fields and readers decide which ones
 * apply. Accessors pass values through unchanged.
 */
package com.zalmevan.doctor.model;

import java.util.List;

public class MemberPanListModel {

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
         * Stored by reference, so getPlanList returns the same list that was set, and edits
         * through it change this bean. It is null when never set, which is different from an empty
         * list.
         */
        private List<PlanListBean> planList;

        public List<PlanListBean> getPlanList() {
            return planList;
        }

        public void setPlanList(List<PlanListBean> planList) {
            this.planList = planList;
        }

        /**
         * One record. Each field has a matching getter and setter and no derived values.
         */
        public static class PlanListBean {

            /**
             * TYPE and PLANTYPE are separate ints with no link enforced between them, and both
             * read 0 when unset.
             */
            private int TYPE;
            /**
             * HEAT and QUANTITY are doubles, so a whole number such as 200 reads back as 200.0. No
             * unit is attached in this class.
             */
            private double HEAT;
            private String SPORTIMAGE;
            private String SPORTGIST;
            private String SPORTNOTE;
            /**
             * Kept as text rather than a duration, so no parsing or range check happens here.
             */
            private String SPORTTIME;
            private int ISUPDOWN;
            /**
             * A long that reads 0 when never set.
             */
            private long CREATETIME;
            private String SPORTNAME;
            private String DIETNAME;
            private double QUANTITY;
            private String SPORTCONTENT;
            private String DIETIMAGE;
            private int PLANTYPE;
            private int ID;
            /**
             * Shares its name and type with GRADEKEYID in Login's user record, but nothing in this
             * class compares the two.
             */
            private int GRADEKEYID;

            public String getSPORTIMAGE() {
                return SPORTIMAGE;
            }

            public void setSPORTIMAGE(String SPORTIMAGE) {
                this.SPORTIMAGE = SPORTIMAGE;
            }

            public String getSPORTGIST() {
                return SPORTGIST;
            }

            public void setSPORTGIST(String SPORTGIST) {
                this.SPORTGIST = SPORTGIST;
            }

            public String getSPORTNOTE() {
                return SPORTNOTE;
            }

            public void setSPORTNOTE(String SPORTNOTE) {
                this.SPORTNOTE = SPORTNOTE;
            }

            public String getSPORTTIME() {
                return SPORTTIME;
            }

            public void setSPORTTIME(String SPORTTIME) {
                this.SPORTTIME = SPORTTIME;
            }

            public double getHEAT() {
                return HEAT;
            }

            public void setHEAT(double HEAT) {
                this.HEAT = HEAT;
            }

            public double getQUANTITY() {
                return QUANTITY;
            }

            public void setQUANTITY(double QUANTITY) {
                this.QUANTITY = QUANTITY;
            }

            public String getDIETNAME() {
                return DIETNAME;
            }

            public void setDIETNAME(String DIETNAME) {
                this.DIETNAME = DIETNAME;
            }

            public String getDIETIMAGE() {
                return DIETIMAGE;
            }

            public void setDIETIMAGE(String DIETIMAGE) {
                this.DIETIMAGE = DIETIMAGE;
            }

            public int getPLANTYPE() {
                return PLANTYPE;
            }

            public void setPLANTYPE(int PLANTYPE) {
                this.PLANTYPE = PLANTYPE;
            }

            public int getISUPDOWN() {
                return ISUPDOWN;
            }

            public void setISUPDOWN(int ISUPDOWN) {
                this.ISUPDOWN = ISUPDOWN;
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

            public int getGRADEKEYID() {
                return GRADEKEYID;
            }

            public void setGRADEKEYID(int GRADEKEYID) {
                this.GRADEKEYID = GRADEKEYID;
            }

            public int getTYPE() {
                return TYPE;
            }

            public void setTYPE(int TYPE) {
                this.TYPE = TYPE;
            }

            public String getSPORTNAME() {
                return SPORTNAME;
            }

            public void setSPORTNAME(String SPORTNAME) {
                this.SPORTNAME = SPORTNAME;
            }

            public String getSPORTCONTENT() {
                return SPORTCONTENT;
            }

            public void setSPORTCONTENT(String SPORTCONTENT) {
                this.SPORTCONTENT = SPORTCONTENT;
            }
        }
    }
}
