/*
 * Reply listing the cities served. code and msg are text, and data holds a cityList of entries,
 * each with a numeric id and a city name.
 */
package com.zalmevan.doctor.model;

import java.util.List;

/**
 * 开通服务的城市列表.
 */
public class CityModel {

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

        private List<CityListBean> cityList;

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {

            /**
             * An int, whereas AddGuahaoModel keeps its ids as strings.
             */
            private int ID;
            private String CITYNAME;

            public int getID() {
                return ID;
            }

            public String getCITYNAME() {
                return CITYNAME;
            }
        }
    }
}
