/*
 * Gson fills this from both the getSportHistory and the close answers. Its data holds a list of
 * days, and each day has its DAY string and the sports recorded on it. A key absent from a given
 * answer leaves its field null, or 0 for the long.
 */
package com.zalmevan.doctor.model;

import java.util.List;

/**
 * 运动历史, by day; also the answer of the account cancellation.
 */
public class SportHistory {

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

        private List<DayListBean> dayList;

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public static class DayListBean {

            private String DAY;
            private List<SportListBean> sportList;

            public String getDAY() {
                return DAY;
            }

            public List<SportListBean> getSportList() {
                return sportList;
            }

            public static class SportListBean {

                private String SPORTNAME;
                private String TRAININGSECOND;
                /**
                 * CREATETIME is the only numeric field here and reads as 0 when its key is
                 * missing. TRAININGSECOND stays a string that a caller must parse itself.
                 */
                private long CREATETIME;

                public String getSPORTNAME() {
                    return SPORTNAME;
                }

                public String getTRAININGSECOND() {
                    return TRAININGSECOND;
                }

                public long getCREATETIME() {
                    return CREATETIME;
                }
            }
        }
    }
}
