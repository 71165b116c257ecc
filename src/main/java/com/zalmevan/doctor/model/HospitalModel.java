/*
 * Holds a response envelope of String code, String msg and a DataBean whose data is a list of
 * HospitalListBean records. The outer class and both nested classes implement Serializable, so the
 * whole graph, list and records included, can go through Java serialization. That works only when
 * the List object stored in hospitalList is itself serializable. Accessors store and return
 * references unchanged, with no checks.
 */
package com.zalmevan.doctor.model;

import java.io.Serializable;
import java.util.List;

/**
 * None of the three classes declares a serialVersionUID, so the runtime derives one from each
 * class's structure. Adding, removing or retyping a field changes that value, and forms written
 * before the change then fail to read back.
 */
public class HospitalModel implements Serializable {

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

    public static class DataBean  implements Serializable {
        /**
         * The declared type, List, is not Serializable itself. Serialization succeeds only when
         * the stored list's class is, as ArrayList is; otherwise it throws
         * NotSerializableException.
         */
        private List<HospitalListBean> hospitalList;

        public List<HospitalListBean> getHospitalList() {
            return hospitalList;
        }

        public void setHospitalList(List<HospitalListBean> hospitalList) {
            this.hospitalList = hospitalList;
        }

        /**
         * One record. Each field has a matching getter and setter, and no value is derived from
         * another.
         */
        public static class HospitalListBean  implements Serializable  {

            private String HOSPITALNAME;
            private String HOSPITALADDRESS;
            /**
             * LONGITUDE and LATITUDE are Strings, so a caller needing numbers must parse them.
             * Double.parseDouble throws NullPointerException on null and NumberFormatException on
             * non-numeric text.
             */
            private String LONGITUDE;
            private String LATITUDE;
            /**
             * HOSPITALLEVELKEYID and the HOSPITALLEVEL String are set separately, and nothing here
             * keeps them consistent.
             */
            private int HOSPITALLEVELKEYID;
            private String HOSPITALNATURE;
            private String HOSPITALLEVEL;
            private String REMARKS;
            private String HOSPITALPHOTO;
            private int ID;
            private int CITYKEYID;
            /**
             * A long here, unlike the String CREATETIME in GuahaoListModel records. It reads 0
             * when unset.
             */
            private long CREATETIME;
            /**
             * An int read as 0 when never set. This class gives its values no meaning.
             */
            private int ISUPDOWN;

            public int getHOSPITALLEVELKEYID() {
                return HOSPITALLEVELKEYID;
            }

            public void setHOSPITALLEVELKEYID(int HOSPITALLEVELKEYID) {
                this.HOSPITALLEVELKEYID = HOSPITALLEVELKEYID;
            }

            public String getHOSPITALNATURE() {
                return HOSPITALNATURE;
            }

            public void setHOSPITALNATURE(String HOSPITALNATURE) {
                this.HOSPITALNATURE = HOSPITALNATURE;
            }

            public String getHOSPITALPHOTO() {
                return HOSPITALPHOTO;
            }

            public void setHOSPITALPHOTO(String HOSPITALPHOTO) {
                this.HOSPITALPHOTO = HOSPITALPHOTO;
            }

            public int getCITYKEYID() {
                return CITYKEYID;
            }

            public void setCITYKEYID(int CITYKEYID) {
                this.CITYKEYID = CITYKEYID;
            }

            public String getLONGITUDE() {
                return LONGITUDE;
            }

            public void setLONGITUDE(String LONGITUDE) {
                this.LONGITUDE = LONGITUDE;
            }

            public String getHOSPITALADDRESS() {
                return HOSPITALADDRESS;
            }

            public void setHOSPITALADDRESS(String HOSPITALADDRESS) {
                this.HOSPITALADDRESS = HOSPITALADDRESS;
            }

            public int getISUPDOWN() {
                return ISUPDOWN;
            }

            public void setISUPDOWN(int ISUPDOWN) {
                this.ISUPDOWN = ISUPDOWN;
            }

            public String getHOSPITALLEVEL() {
                return HOSPITALLEVEL;
            }

            public void setHOSPITALLEVEL(String HOSPITALLEVEL) {
                this.HOSPITALLEVEL = HOSPITALLEVEL;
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

            public String getLATITUDE() {
                return LATITUDE;
            }

            public void setLATITUDE(String LATITUDE) {
                this.LATITUDE = LATITUDE;
            }

            public String getHOSPITALNAME() {
                return HOSPITALNAME;
            }

            public void setHOSPITALNAME(String HOSPITALNAME) {
                this.HOSPITALNAME = HOSPITALNAME;
            }

            public String getREMARKS() {
                return REMARKS;
            }

            public void setREMARKS(String REMARKS) {
                this.REMARKS = REMARKS;
            }
        }
    }
}
