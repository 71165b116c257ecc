/*
 * Gson fills this from the vipLevelList answer. Its data holds memberList, with one entry per
 * level giving its id, name, price and duration.
 */
package com.zalmevan.doctor.model;

import java.util.List;

/**
 * 会员等级列表: TIMELONGUNIT "1" counts TIMELONGVALUE in years, otherwise in months.
 */
public class VipLevelList {

    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MemberListBean> memberList;

        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        public static class MemberListBean {

            /**
             * ID is an int, so a missing ID reads as 0 rather than null.
             */
            private int ID;
            private String GRADENAME;
            private String PRICE;
            private String TIMELONGUNIT;
            /**
             * Unit and value are both strings, so a caller parses the value itself. Unit "1" with
             * value "2" is 2 years, and unit "0" with value "6" is 6 months.
             */
            private String TIMELONGVALUE;

            public int getID() {
                return ID;
            }

            public String getGRADENAME() {
                return GRADENAME;
            }

            public String getPRICE() {
                return PRICE;
            }

            public String getTIMELONGUNIT() {
                return TIMELONGUNIT;
            }

            public String getTIMELONGVALUE() {
                return TIMELONGVALUE;
            }
        }
    }
}
