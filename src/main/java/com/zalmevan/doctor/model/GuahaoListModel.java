/*
 * Holds a response envelope made of a String code, a String msg and a nested DataBean. The
 * DataBean's only content is a list of VarListBean records, each a flat set of fields. Every
 * member is a plain field with a getter and a setter, and nothing validates, converts or copies
 * values, so later reads return exactly what a caller set. A reader goes through getData(), then
 * getVarList(), then walks the records. Any link in that chain is null when it was never set, so
 * check getData() and getVarList() before use.
 */
package com.zalmevan.doctor.model;

import java.util.List;

/**
 * code is a String, not a number, so checks against a status value need String.equals; == compares
 * references and can be false for equal text.
 */
public class GuahaoListModel {

    private String code;
    /**
     * Stays null until setData is called. getData returns this same reference, so a change made
     * through it shows up in this object.
     */
    private DataBean data;

    /**
     * Reads msg, which is declared further down. Field order in a Java class does not affect
     * access, so moving that declaration changes nothing.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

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
     * Static nested, so it can be created without an outer GuahaoListModel instance. It carries
     * nothing but the record list.
     */
    public static class DataBean {
        /**
         * Stored by reference, so getVarList hands back the very list that was set, and adding or
         * removing items through it changes this bean. It is null when never set, which is
         * different from an empty list, so size() on an unset bean throws NullPointerException.
         */
        private List<VarListBean> varList;

        public List<VarListBean> getVarList() {
            return varList;
        }

        public void setVarList(List<VarListBean> varList) {
            this.varList = varList;
        }

        /**
         * One record. Each field has a matching getter and setter and no other logic, so a record
         * is only as complete as the setter calls made on it.
         */
        public static class VarListBean {

            /**
             * int fields like this one read 0 when never set, so 0 cannot be told apart from an
             * absent value. Any meaning of the values is decided outside this class.
             */
            private int PATIENTSEXES;
            /**
             * Dates and times in this record, CREATETIME included, are Strings kept as given, with
             * no parsing or format check. In HospitalModel, Login, MemberPanListModel and
             * MoneyListModel, CREATETIME is a long, so copying between them needs an explicit
             * conversion.
             */
            private String ACTUALDATE;
            private String PATIENTTELPHONES;
            private String ACTUALSCOPE;
            private String APPOINTMENTSCOPE;
            private String COMPLETETIME;
            /**
             * Kept as text rather than a number, so no arithmetic or range check happens here.
             */
            private String DISEASETIMELENTH;
            private String POSITION;
            /**
             * The KEYID ints are stored apart from the matching name Strings such as HOSPITALNAME.
             * Nothing keeps the two in step, and each setter changes only its own field.
             */
            private int HOSPITALKEYID;
            private String PATIENTADDRESS;
            private int DEPARTNAMEKEYID;
            private int CHANNEL;
            private int PAYSOURCE;
            private String DISEASEVISIT;
            /**
             * An int, not a boolean, so any value can be stored. Unset, it reads 0.
             */
            private int ISPAY;
            private int DOCTORKEYID;
            private String APPOINTMENTDATE;
            private String WAITINGTREATTIME;
            private String HOSPITALNAME;
            private int ID;
            private String DOCTORNAME;
            private String DOCTORPHOTO;
            private int ORDERSTATUS;
            private int USERINFOKEYID;
            /**
             * A double, so decimal amounts are held as the nearest binary value. For example, 0.1
             * + 0.2 gives 0.30000000000000004, and no rounding happens in this class.
             */
            private double REGISTERPRICE;
            private String DEPARTNAME;
            private int CITYKEYID;
            private int DEPARTNAMETWOKEYID;
            private String USERTELPHONES;
            private String CREATETIME;
            private String PATIENTIDCARD;
            private String PATIENTNAME;
            private String CITYNAME;
            private int PATIENTAGE;
            private String DISEASEDESCRIBE;
            private String DEPARTNAMETWO;
            private String ORDERNUMBER;



            /**
             * The accessors are in a different order from the fields. Each getter returns its
             * field unchanged and each setter overwrites it with no check, so null or empty
             * Strings pass straight through.
             */
            public String getDOCTORPHOTO() {
                return DOCTORPHOTO;
            }

            public void setDOCTORPHOTO(String DOCTORPHOTO) {
                this.DOCTORPHOTO = DOCTORPHOTO;
            }

            public String getCITYNAME() {
                return CITYNAME;
            }

            public void setCITYNAME(String CITYNAME) {
                this.CITYNAME = CITYNAME;
            }

            public String getPATIENTIDCARD() {
                return PATIENTIDCARD;
            }

            public void setPATIENTIDCARD(String PATIENTIDCARD) {
                this.PATIENTIDCARD = PATIENTIDCARD;
            }

            public String getPATIENTNAME() {
                return PATIENTNAME;
            }

            public void setPATIENTNAME(String PATIENTNAME) {
                this.PATIENTNAME = PATIENTNAME;
            }

            public int getCITYKEYID() {
                return CITYKEYID;
            }

            public void setCITYKEYID(int CITYKEYID) {
                this.CITYKEYID = CITYKEYID;
            }

            public String getDEPARTNAMETWO() {
                return DEPARTNAMETWO;
            }

            public void setDEPARTNAMETWO(String DEPARTNAMETWO) {
                this.DEPARTNAMETWO = DEPARTNAMETWO;
            }

            public int getDEPARTNAMEKEYID() {
                return DEPARTNAMEKEYID;
            }

            public void setDEPARTNAMEKEYID(int DEPARTNAMEKEYID) {
                this.DEPARTNAMEKEYID = DEPARTNAMEKEYID;
            }

            public String getDEPARTNAME() {
                return DEPARTNAME;
            }

            public void setDEPARTNAME(String DEPARTNAME) {
                this.DEPARTNAME = DEPARTNAME;
            }

            public String getPATIENTTELPHONES() {
                return PATIENTTELPHONES;
            }

            public void setPATIENTTELPHONES(String PATIENTTELPHONES) {
                this.PATIENTTELPHONES = PATIENTTELPHONES;
            }

            public String getPATIENTADDRESS() {
                return PATIENTADDRESS;
            }

            public void setPATIENTADDRESS(String PATIENTADDRESS) {
                this.PATIENTADDRESS = PATIENTADDRESS;
            }

            public String getPOSITION() {
                return POSITION;
            }

            public void setPOSITION(String POSITION) {
                this.POSITION = POSITION;
            }

            public String getORDERNUMBER() {
                return ORDERNUMBER;
            }

            public void setORDERNUMBER(String ORDERNUMBER) {
                this.ORDERNUMBER = ORDERNUMBER;
            }

            public int getPATIENTAGE() {
                return PATIENTAGE;
            }

            public void setPATIENTAGE(int PATIENTAGE) {
                this.PATIENTAGE = PATIENTAGE;
            }

            public String getDISEASEVISIT() {
                return DISEASEVISIT;
            }

            public void setDISEASEVISIT(String DISEASEVISIT) {
                this.DISEASEVISIT = DISEASEVISIT;
            }

            /**
             * Under JavaBeans naming, a name after get that starts with two capitals keeps its
             * case. This property is therefore ID, not iD or id, and the same holds for every
             * all-caps accessor here.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getAPPOINTMENTDATE() {
                return APPOINTMENTDATE;
            }

            public void setAPPOINTMENTDATE(String APPOINTMENTDATE) {
                this.APPOINTMENTDATE = APPOINTMENTDATE;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public int getPAYSOURCE() {
                return PAYSOURCE;
            }

            public void setPAYSOURCE(int PAYSOURCE) {
                this.PAYSOURCE = PAYSOURCE;
            }

            public String getACTUALDATE() {
                return ACTUALDATE;
            }

            public void setACTUALDATE(String ACTUALDATE) {
                this.ACTUALDATE = ACTUALDATE;
            }

            public int getDEPARTNAMETWOKEYID() {
                return DEPARTNAMETWOKEYID;
            }

            public void setDEPARTNAMETWOKEYID(int DEPARTNAMETWOKEYID) {
                this.DEPARTNAMETWOKEYID = DEPARTNAMETWOKEYID;
            }

            public String getAPPOINTMENTSCOPE() {
                return APPOINTMENTSCOPE;
            }

            public void setAPPOINTMENTSCOPE(String APPOINTMENTSCOPE) {
                this.APPOINTMENTSCOPE = APPOINTMENTSCOPE;
            }

            public int getUSERINFOKEYID() {
                return USERINFOKEYID;
            }

            public void setUSERINFOKEYID(int USERINFOKEYID) {
                this.USERINFOKEYID = USERINFOKEYID;
            }

            public String getDISEASEDESCRIBE() {
                return DISEASEDESCRIBE;
            }

            public void setDISEASEDESCRIBE(String DISEASEDESCRIBE) {
                this.DISEASEDESCRIBE = DISEASEDESCRIBE;
            }

            public int getDOCTORKEYID() {
                return DOCTORKEYID;
            }

            public void setDOCTORKEYID(int DOCTORKEYID) {
                this.DOCTORKEYID = DOCTORKEYID;
            }

            public String getDISEASETIMELENTH() {
                return DISEASETIMELENTH;
            }

            public void setDISEASETIMELENTH(String DISEASETIMELENTH) {
                this.DISEASETIMELENTH = DISEASETIMELENTH;
            }

            public int getHOSPITALKEYID() {
                return HOSPITALKEYID;
            }

            public void setHOSPITALKEYID(int HOSPITALKEYID) {
                this.HOSPITALKEYID = HOSPITALKEYID;
            }

            /**
             * Returns the stored double as is. A value set as 12 reads back as 12.0.
             */
            public double getREGISTERPRICE() {
                return REGISTERPRICE;
            }

            public void setREGISTERPRICE(double REGISTERPRICE) {
                this.REGISTERPRICE = REGISTERPRICE;
            }

            public int getCHANNEL() {
                return CHANNEL;
            }

            public void setCHANNEL(int CHANNEL) {
                this.CHANNEL = CHANNEL;
            }

            public String getWAITINGTREATTIME() {
                return WAITINGTREATTIME;
            }

            public void setWAITINGTREATTIME(String WAITINGTREATTIME) {
                this.WAITINGTREATTIME = WAITINGTREATTIME;
            }

            public int getISPAY() {
                return ISPAY;
            }

            public void setISPAY(int ISPAY) {
                this.ISPAY = ISPAY;
            }

            public int getORDERSTATUS() {
                return ORDERSTATUS;
            }

            public void setORDERSTATUS(int ORDERSTATUS) {
                this.ORDERSTATUS = ORDERSTATUS;
            }

            public String getUSERTELPHONES() {
                return USERTELPHONES;
            }

            public void setUSERTELPHONES(String USERTELPHONES) {
                this.USERTELPHONES = USERTELPHONES;
            }

            public String getDOCTORNAME() {
                return DOCTORNAME;
            }

            public void setDOCTORNAME(String DOCTORNAME) {
                this.DOCTORNAME = DOCTORNAME;
            }

            public String getCOMPLETETIME() {
                return COMPLETETIME;
            }

            public void setCOMPLETETIME(String COMPLETETIME) {
                this.COMPLETETIME = COMPLETETIME;
            }

            /**
             * Returns 0 if setPATIENTSEXES was never called, the same as an explicit 0.
             */
            public int getPATIENTSEXES() {
                return PATIENTSEXES;
            }

            public void setPATIENTSEXES(int PATIENTSEXES) {
                this.PATIENTSEXES = PATIENTSEXES;
            }

            public String getACTUALSCOPE() {
                return ACTUALSCOPE;
            }

            public void setACTUALSCOPE(String ACTUALSCOPE) {
                this.ACTUALSCOPE = ACTUALSCOPE;
            }

            public String getHOSPITALNAME() {
                return HOSPITALNAME;
            }

            public void setHOSPITALNAME(String HOSPITALNAME) {
                this.HOSPITALNAME = HOSPITALNAME;
            }
        }
    }
}
