/*
 * Holds one response in three parts: a text msg, a text code and a DataBean payload, each read and
 * written through plain getters and setters that do no checks or conversion. The DataBean carries
 * a flat set of order fields and two lists of photo records, InspectionReportListBean and
 * DiagnosisProveListBean, which have the same six fields but are separate types. ChangeList is a
 * further nested type that keeps old and new appointment values entirely as text. No method calls
 * another or depends on call order, and a new instance holds null references and zero numbers
 * until its setters run.
 */
package com.zalmevan.doctor.model;

import java.util.List;

/**
 * Both code and msg are kept as plain strings, and nothing in this class compares code against any
 * value. Whoever reads a response decides what counts as success.
 */
public class GuahaoDetailModel {

    private String msg;
    private String code;
    /**
     * Stays null until setData runs, so a chained read such as getData().getID() on an unfilled
     * instance throws NullPointerException.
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
     * Every accessor is get or set followed by the exact upper-case field name, as in
     * getORDERNUMBER. Renaming a field therefore means renaming its pair as well, and it changes
     * the bean property name that any name-based binding would see.
     */
    public static class DataBean {

        private String ACTUALDATE;
        private String APPOINTMENTSCOPE;
        /**
         * Typed as Object, so it accepts a value of any type. Reading it needs an instanceof check
         * or a cast, and it is null until set.
         */
        private Object REFUNDINGTIME;
        private String CITYNAME;
        /**
         * Like every int field in this bean, it is 0 when never set, so a stored 0 can't be told
         * apart from a value that was never supplied.
         */
        private int ORDERSTATUS;
        private int USERINFOKEYID;
        private String DISEASETIMELENTH;
        private int DOCTORKEYID;
        private String ORDERNUMBER;
        private int HOSPITALKEYID;
        private String ACTUALSCOPE;
        private int CHANNEL;
        private String DIAGNOSEREPORT;
        private String MEDICALPHOTOTIME;
        private String MEDICALPHOTOUPLOAD;
        /**
         * The NEWAPPOINTMENT pair sits beside APPOINTMENTDATE and APPOINTMENTSCOPE as separate
         * fields, and setting one pair never changes the other.
         */
        private String NEWAPPOINTMENTDATE;
        private String NEWAPPOINTMENTSCOPE;
        private int PAYSOURCE;
        private String WAITINGTREATTIME;
        private String USERTELPHONES;
        /**
         * Time and date fields here are kept as the exact text the setter received, with no
         * parsing. Comparing two of them with compareTo orders them by characters, which matches
         * time order only when both use one fixed-width format.
         */
        private String CREATETIME;
        private String DISEASEVISIT;
        private int ID;
        private int CITYKEYID;
        private String DEPARTNAMETWO;
        private String PATIENTADDRESS;
        private String PATIENTNAME;
        private int PATIENTAGE;
        /**
         * A binary double, so decimal amounts are not exact: adding 0.1 and 0.2 gives
         * 0.30000000000000004. Round before displaying or comparing sums.
         */
        private double REGISTERPRICE;
        private String COMPLETETIME;
        private String POSITION;
        private String VIDEOTIME;
        private String DOCTORNAME;
        private int ISPAY;
        private String HOSPITALNAME;
        /**
         * Typed as Object, unlike the String fields MEDICALPHOTOUPLOAD and MEDICALPHOTOTIME, so
         * callers must check its runtime type before use.
         */
        private Object MEDICALPHOTO;
        private int DEPARTNAMETWOKEYID;
        private String ACTUALTREATTIME;
        private String APPOINTMENTDATE;
        private String PATIENTTELPHONES;
        private String DISEASEDESCRIBE;
        private int PATIENTSEXES;
        private String DEPARTNAME;
        private int DEPARTNAMEKEYID;
        private String PATIENTIDCARD;
        /**
         * Both lists stay null until their setters run and may also be set to empty lists. Code
         * that loops over them needs a null check first.
         */
        private List<DiagnosisProveListBean> diagnosisProveList;
        private List<InspectionReportListBean> inspectionReportList;

        public String getVIDEOTIME() {
            return VIDEOTIME;
        }

        public void setVIDEOTIME(String VIDEOTIME) {
            this.VIDEOTIME = VIDEOTIME;
        }

        public String getACTUALTREATTIME() {
            return ACTUALTREATTIME;
        }

        public void setACTUALTREATTIME(String ACTUALTREATTIME) {
            this.ACTUALTREATTIME = ACTUALTREATTIME;
        }

        public String getNEWAPPOINTMENTDATE() {
            return NEWAPPOINTMENTDATE;
        }

        public void setNEWAPPOINTMENTDATE(String NEWAPPOINTMENTDATE) {
            this.NEWAPPOINTMENTDATE = NEWAPPOINTMENTDATE;
        }

        public String getNEWAPPOINTMENTSCOPE() {
            return NEWAPPOINTMENTSCOPE;
        }

        public void setNEWAPPOINTMENTSCOPE(String NEWAPPOINTMENTSCOPE) {
            this.NEWAPPOINTMENTSCOPE = NEWAPPOINTMENTSCOPE;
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

        public String getMEDICALPHOTOUPLOAD() {
            return MEDICALPHOTOUPLOAD;
        }

        public void setMEDICALPHOTOUPLOAD(String MEDICALPHOTOUPLOAD) {
            this.MEDICALPHOTOUPLOAD = MEDICALPHOTOUPLOAD;
        }

        public String getMEDICALPHOTOTIME() {
            return MEDICALPHOTOTIME;
        }

        public void setMEDICALPHOTOTIME(String MEDICALPHOTOTIME) {
            this.MEDICALPHOTOTIME = MEDICALPHOTOTIME;
        }

        public String getDIAGNOSEREPORT() {
            return DIAGNOSEREPORT;
        }

        public void setDIAGNOSEREPORT(String DIAGNOSEREPORT) {
            this.DIAGNOSEREPORT = DIAGNOSEREPORT;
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
         * The ID here is this bean's own int. The two photo-record classes each have a separate
         * int ID, and ChangeList keeps its ID as a String.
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

        /**
         * Returns the stored Object unchanged, or null if nothing was set. Its runtime type is
         * whatever the last setREFUNDINGTIME call passed in.
         */
        public Object getREFUNDINGTIME() {
            return REFUNDINGTIME;
        }

        public void setREFUNDINGTIME(Object REFUNDINGTIME) {
            this.REFUNDINGTIME = REFUNDINGTIME;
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
         * Returns 0.0 when never set, which reads the same as a real price of zero.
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



        /**
         * Returns the same Object reference that was stored, with no copy or conversion.
         */
        public Object getMEDICALPHOTO() {
            return MEDICALPHOTO;
        }

        public void setMEDICALPHOTO(Object MEDICALPHOTO) {
            this.MEDICALPHOTO = MEDICALPHOTO;
        }

        /**
         * ISPAY and ORDERSTATUS are plain ints with no range check. Any int, including negative
         * numbers, is stored as given.
         */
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

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from the
         * result changes this bean's contents. It returns null if the setter was never called.
         */
        public List<InspectionReportListBean> getInspectionReportList() {
            return inspectionReportList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through this bean.
         */
        public void setInspectionReportList(List<InspectionReportListBean> inspectionReportList) {
            this.inspectionReportList = inspectionReportList;
        }

        /**
         * Has the same six fields as DiagnosisProveListBean but is a distinct class. An element of
         * one list can't be added to the other without copying each field across.
         */
        public static class InspectionReportListBean {

            private String UPLOADPHOTO;
            /**
             * PHOTOTYPE is an int with no range check, and it is 0 when never set.
             */
            private int PHOTOTYPE;
            /**
             * Both key ids are ints that default to 0, so a record that was never linked reads as
             * 0 rather than null.
             */
            private int ORDERVIDEOKEYID;
            private int ORDERREGKEYID;
            private String CREATETIME;
            private int ID;

            public int getORDERREGKEYID() {
                return ORDERREGKEYID;
            }

            public void setORDERREGKEYID(int ORDERREGKEYID) {
                this.ORDERREGKEYID = ORDERREGKEYID;
            }

            public int getORDERVIDEOKEYID() {
                return ORDERVIDEOKEYID;
            }

            public void setORDERVIDEOKEYID(int ORDERVIDEOKEYID) {
                this.ORDERVIDEOKEYID = ORDERVIDEOKEYID;
            }

            public int getPHOTOTYPE() {
                return PHOTOTYPE;
            }

            public void setPHOTOTYPE(int PHOTOTYPE) {
                this.PHOTOTYPE = PHOTOTYPE;
            }

            public String getUPLOADPHOTO() {
                return UPLOADPHOTO;
            }

            public void setUPLOADPHOTO(String UPLOADPHOTO) {
                this.UPLOADPHOTO = UPLOADPHOTO;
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
        }

        /**
         * Returns the stored list reference itself, so changes made through it reach this bean.
         * The result is null until setDiagnosisProveList runs.
         */
        public List<DiagnosisProveListBean> getDiagnosisProveList() {
            return diagnosisProveList;
        }

        public void setDiagnosisProveList(List<DiagnosisProveListBean> diagnosisProveList) {
            this.diagnosisProveList = diagnosisProveList;
        }
        /**
         * Its fields and accessors match InspectionReportListBean one for one. A change to one
         * class's shape does not carry over to the other.
         */
        public static class DiagnosisProveListBean {
            private String UPLOADPHOTO;
            private int PHOTOTYPE;
            private int ORDERVIDEOKEYID;
            private int ORDERREGKEYID;
            private String CREATETIME;
            private int ID;

            public int getORDERREGKEYID() {
                return ORDERREGKEYID;
            }

            public void setORDERREGKEYID(int ORDERREGKEYID) {
                this.ORDERREGKEYID = ORDERREGKEYID;
            }

            public int getORDERVIDEOKEYID() {
                return ORDERVIDEOKEYID;
            }

            public void setORDERVIDEOKEYID(int ORDERVIDEOKEYID) {
                this.ORDERVIDEOKEYID = ORDERVIDEOKEYID;
            }

            public int getPHOTOTYPE() {
                return PHOTOTYPE;
            }

            public void setPHOTOTYPE(int PHOTOTYPE) {
                this.PHOTOTYPE = PHOTOTYPE;
            }

            public String getUPLOADPHOTO() {
                return UPLOADPHOTO;
            }

            public void setUPLOADPHOTO(String UPLOADPHOTO) {
                this.UPLOADPHOTO = UPLOADPHOTO;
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
        }

        /**
         * All eight fields are Strings, including ID and ORDERREGKEYID, which are ints in the
         * photo-record beans. Moving a value across needs Integer.parseInt, which throws
         * NumberFormatException on empty or non-numeric text.
         */
        public static class ChangeList {
            private String ORDERREGKEYID;
            /**
             * Old and new values are kept as separate text pairs for date and scope. Nothing here
             * checks that a new value differs from its old one.
             */
            private String OLDAPPOINTMENTSCOPE;
            private String ORDERSOURCE;
            private String NEWAPPOINTMENTSCOPE;
            private String CREATETIME;
            private String NEWAPPOINTMENTDATE;
            private String ID;
            private String OLDAPPOINTMENTDATE;

            public String getORDERREGKEYID() {
                return ORDERREGKEYID;
            }

            public void setORDERREGKEYID(String ORDERREGKEYID) {
                this.ORDERREGKEYID = ORDERREGKEYID;
            }

            public String getOLDAPPOINTMENTSCOPE() {
                return OLDAPPOINTMENTSCOPE;
            }

            public void setOLDAPPOINTMENTSCOPE(String OLDAPPOINTMENTSCOPE) {
                this.OLDAPPOINTMENTSCOPE = OLDAPPOINTMENTSCOPE;
            }

            public String getORDERSOURCE() {
                return ORDERSOURCE;
            }

            public void setORDERSOURCE(String ORDERSOURCE) {
                this.ORDERSOURCE = ORDERSOURCE;
            }

            public String getNEWAPPOINTMENTSCOPE() {
                return NEWAPPOINTMENTSCOPE;
            }

            public void setNEWAPPOINTMENTSCOPE(String NEWAPPOINTMENTSCOPE) {
                this.NEWAPPOINTMENTSCOPE = NEWAPPOINTMENTSCOPE;
            }

            /**
             * Returns the text exactly as stored, or null, with no date parsing.
             */
            public String getNEWAPPOINTMENTDATE() {
                return NEWAPPOINTMENTDATE;
            }

            public void setNEWAPPOINTMENTDATE(String NEWAPPOINTMENTDATE) {
                this.NEWAPPOINTMENTDATE = NEWAPPOINTMENTDATE;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            /**
             * Returns the text exactly as stored. Its accessors come after CREATETIME even though
             * the fields are declared in a different order, which has no effect on behaviour.
             */
            public String getOLDAPPOINTMENTDATE() {
                return OLDAPPOINTMENTDATE;
            }

            public void setOLDAPPOINTMENTDATE(String OLDAPPOINTMENTDATE) {
                this.OLDAPPOINTMENTDATE = OLDAPPOINTMENTDATE;
            }
        }



    }
}
