/*
 * Holds a reply of msg and code strings plus a food list, where each FoodBean pairs a name with a
 * planList. The planList entries are typed as MemberPanListModel.DataBean.PlanListBean, so
 * getFood().get(i).getPlanList() returns objects of that other model's class. A nested
 * PlanListBean with twelve fields is also declared here. All accessors store and return references
 * unchanged.
 */
package com.zalmevan.doctor.model;

import java.util.List;

public class ResetFoodModel {

    private String code;
    private String msg;
    /**
     * Null until setFood runs. The list is the caller's own reference, so edits the caller makes
     * to it later appear here too.
     */
    private List<FoodBean> food;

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

    public List<FoodBean> getFood() {
        return food;
    }

    public void setFood(List<FoodBean> food) {
        this.food = food;
    }

    public static class FoodBean {
        private String name;
        /**
         * The element type comes from MemberPanListModel, not from the PlanListBean nested below,
         * so the two are unrelated types. Changing MemberPanListModel's bean changes what these
         * entries carry.
         */
        private List<MemberPanListModel.DataBean.PlanListBean> planList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<MemberPanListModel.DataBean.PlanListBean> getPlanList() {
            return planList;
        }

        public void setPlanList(List<MemberPanListModel.DataBean.PlanListBean> planList) {
            this.planList = planList;
        }

        /**
         * Diet fields (DIETNAME, DIETIMAGE) and sport fields (SPORTNAME, SPORTCONTENT) sit side by
         * side with two int codes, TYPE and PLANTYPE. Nothing in this class links which group is
         * filled to the value of those codes.
         */
        public static class PlanListBean {
            private String SPORTCONTENT;
            private long CREATETIME;
            private String DIETNAME;
            private int ID;
            /**
             * HEAT and QUANTITY are doubles that read 0.0 when never set. CREATETIME is a long
             * here, unlike the String CREATETIME in RecommandDetail.
             */
            private double HEAT;
            private int ISUPDOWN;
            private String DIETIMAGE;
            private int TYPE;
            private int GRADEKEYID;
            private int PLANTYPE;
            private String SPORTNAME;
            private double QUANTITY;

            public double getHEAT() {
                return HEAT;
            }

            public void setHEAT(double HEAT) {
                this.HEAT = HEAT;
            }

            public String getSPORTNAME() {
                return SPORTNAME;
            }

            public void setSPORTNAME(String SPORTNAME) {
                this.SPORTNAME = SPORTNAME;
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

            public String getSPORTCONTENT() {
                return SPORTCONTENT;
            }

            public void setSPORTCONTENT(String SPORTCONTENT) {
                this.SPORTCONTENT = SPORTCONTENT;
            }
        }
    }
}
