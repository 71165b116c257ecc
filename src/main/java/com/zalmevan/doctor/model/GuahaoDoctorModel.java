/*
 * Holds a response with a text msg, a text code and a DataBean payload that carries two lists,
 * doctorList and varList, both typed as lists of DoctorListBean. The outer class and both nested
 * classes implement Serializable, so a whole instance can go through Java serialization, provided
 * the List implementations stored in it are serializable too. Every accessor is a plain getter or
 * setter with no checks. Unset references read as null and unset numbers as zero.
 */
package com.zalmevan.doctor.model;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class structure. Adding or removing
 * members changes it, and bytes written before such a change then fail to deserialize.
 */
public class GuahaoDoctorModel implements Serializable {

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

    /**
     * Must be Serializable because the outer data field is written along with its owner. A
     * non-serializable object reached through a non-transient field makes writeObject throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private List<DoctorListBean> doctorList;
        /**
         * Shares its element type with doctorList, but the two are independent references, so
         * setting one never touches the other.
         */
        private List<DoctorListBean> varList;

        public List<DoctorListBean> getVarList() {
            return varList;
        }

        public void setVarList(List<DoctorListBean> varList) {
            this.varList = varList;
        }

        public List<DoctorListBean> getDoctorList() {
            return doctorList;
        }

        public void setDoctorList(List<DoctorListBean> doctorList) {
            this.doctorList = doctorList;
        }

        /**
         * Serializable for the same reason as DataBean: each list element is written when its list
         * is written.
         */
        public static class DoctorListBean implements Serializable{

            private String DOCTORPHOTO;
            /**
             * Held as a long here, while the CREATETIME fields in GuahaoDetailModel are Strings.
             * Values can't be passed between the two without conversion, and this class defines no
             * unit for the number.
             */
            private long CREATETIME;
            /**
             * ISUPDOWN, ISVIDEO and ISREGISTER are ints rather than booleans. They accept any int
             * and are 0 when never set.
             */
            private int ISUPDOWN;
            private int DEPARTNAMETWOKEYID;
            private String REMARKS;
            private String DOCTORNAME;
            /**
             * Both prices are binary doubles, so decimal amounts are approximate. For example, 0.1
             * + 0.2 gives 0.30000000000000004.
             */
            private double VIDEOPRICE;
            private String POSITION;
            private int ISVIDEO;
            private String SKILL;
            private int ISREGISTER;
            private String HOSPITALNAME;
            private int CITYKEYID;
            /**
             * An int here, but a String in GuahaoDetailModel.DataBean, so moving the value between
             * the two needs an explicit conversion.
             */
            private int VIDEOTIME;
            private int HOSPITALKEYID;
            private double REGISTERPRICE;
            private int DEPARTNAMEKEYID;
            private int ID;

            public String getHOSPITALNAME() {
                return HOSPITALNAME;
            }

            public void setHOSPITALNAME(String HOSPITALNAME) {
                this.HOSPITALNAME = HOSPITALNAME;
            }

            public int getCITYKEYID() {
                return CITYKEYID;
            }

            public void setCITYKEYID(int CITYKEYID) {
                this.CITYKEYID = CITYKEYID;
            }

            public double getVIDEOPRICE() {
                return VIDEOPRICE;
            }

            public void setVIDEOPRICE(double VIDEOPRICE) {
                this.VIDEOPRICE = VIDEOPRICE;
            }

            public String getSKILL() {
                return SKILL;
            }

            public void setSKILL(String SKILL) {
                this.SKILL = SKILL;
            }

            public int getDEPARTNAMETWOKEYID() {
                return DEPARTNAMETWOKEYID;
            }

            public void setDEPARTNAMETWOKEYID(int DEPARTNAMETWOKEYID) {
                this.DEPARTNAMETWOKEYID = DEPARTNAMETWOKEYID;
            }

            public int getDEPARTNAMEKEYID() {
                return DEPARTNAMEKEYID;
            }

            public void setDEPARTNAMEKEYID(int DEPARTNAMEKEYID) {
                this.DEPARTNAMEKEYID = DEPARTNAMEKEYID;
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

            public String getDOCTORPHOTO() {
                return DOCTORPHOTO;
            }

            public void setDOCTORPHOTO(String DOCTORPHOTO) {
                this.DOCTORPHOTO = DOCTORPHOTO;
            }


            public int getISREGISTER() {
                return ISREGISTER;
            }

            public void setISREGISTER(int ISREGISTER) {
                this.ISREGISTER = ISREGISTER;
            }

            public String getPOSITION() {
                return POSITION;
            }

            public void setPOSITION(String POSITION) {
                this.POSITION = POSITION;
            }

            public int getVIDEOTIME() {
                return VIDEOTIME;
            }

            public void setVIDEOTIME(int VIDEOTIME) {
                this.VIDEOTIME = VIDEOTIME;
            }

            public int getHOSPITALKEYID() {
                return HOSPITALKEYID;
            }

            public void setHOSPITALKEYID(int HOSPITALKEYID) {
                this.HOSPITALKEYID = HOSPITALKEYID;
            }

            public double getREGISTERPRICE() {
                return REGISTERPRICE;
            }

            public void setREGISTERPRICE(double REGISTERPRICE) {
                this.REGISTERPRICE = REGISTERPRICE;
            }

            public int getISVIDEO() {
                return ISVIDEO;
            }

            public void setISVIDEO(int ISVIDEO) {
                this.ISVIDEO = ISVIDEO;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getDOCTORNAME() {
                return DOCTORNAME;
            }

            public void setDOCTORNAME(String DOCTORNAME) {
                this.DOCTORNAME = DOCTORNAME;
            }

            /**
             * Returns 0 when never set, which can't be told apart from a stored value of zero.
             */
            public long getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(long CREATETIME) {
                this.CREATETIME = CREATETIME;
            }
        }
    }
}
