/*
 * Holds a response made of a msg string, a code string and a data object with two lists of
 * department entries. The classes only store and return values; none of them checks, converts or
 * links the entries of the two lists.
 */
package com.zalmevan.doctor.model;

import java.util.List;

public class DepartMentModel {

    private String msg;
    /**
     * code is a String, so compare it with equals rather than ==, and an unset code reads null.
     */
    private String code;
    /**
     * Stays null until setData is called, so chained calls such as
     * getData().getHospitalDepartNameOneList() need a null check first.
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
     * Both lists start as null rather than empty, and the setters store the list passed in without
     * copying it, so later changes to that list show here.
     */
    public static class DataBean {
        private List<HospitalDepartNameOneListBean> hospitalDepartNameOneList;
        private List<HospitalDepartNameTwoListBean> hospitalDepartNameTwoList;

        public List<HospitalDepartNameTwoListBean> getHospitalDepartNameTwoList() {
            return hospitalDepartNameTwoList;
        }

        public void setHospitalDepartNameTwoList(List<HospitalDepartNameTwoListBean> hospitalDepartNameTwoList) {
            this.hospitalDepartNameTwoList = hospitalDepartNameTwoList;
        }

        public List<HospitalDepartNameOneListBean> getHospitalDepartNameOneList() {
            return hospitalDepartNameOneList;
        }

        public void setHospitalDepartNameOneList(List<HospitalDepartNameOneListBean> hospitalDepartNameOneList) {
            this.hospitalDepartNameOneList = hospitalDepartNameOneList;
        }

        /**
         * Entries of the first list; the int fields read 0 until set, so an unset Id cannot be
         * told from a stored 0.
         */
        public static class HospitalDepartNameOneListBean {
            private int HospitalKeyId;
            private int Id;
            private String DepartName;

            public int getHospitalKeyId() {
                return HospitalKeyId;
            }

            public void setHospitalKeyId(int HospitalKeyId) {
                this.HospitalKeyId = HospitalKeyId;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getDepartName() {
                return DepartName;
            }

            public void setDepartName(String DepartName) {
                this.DepartName = DepartName;
            }
        }

        /**
         * Entries of the second list, with the same fields as the first kind plus DepartNameKeyId;
         * the two classes share no supertype, so code handling both must treat them separately.
         */
        public static class HospitalDepartNameTwoListBean {
            private int HospitalKeyId;
            private int Id;
            private int DepartNameKeyId;
            private String DepartName;

            public int getHospitalKeyId() {
                return HospitalKeyId;
            }

            public void setHospitalKeyId(int HospitalKeyId) {
                this.HospitalKeyId = HospitalKeyId;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getDepartNameKeyId() {
                return DepartNameKeyId;
            }

            public void setDepartNameKeyId(int DepartNameKeyId) {
                this.DepartNameKeyId = DepartNameKeyId;
            }

            public String getDepartName() {
                return DepartName;
            }

            public void setDepartName(String DepartName) {
                this.DepartName = DepartName;
            }
        }
    }
}
