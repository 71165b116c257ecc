/*
 * Reply listing carousel banners. In data, varList holds one entry per banner with its id, name,
 * image path, link and a sort number.
 */
package com.zalmevan.doctor.model;

import java.util.List;

/**
 * 轮播图列表.
 */
public class BannerModel {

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

        private List<VarListBean> varList;

        public List<VarListBean> getVarList() {
            return varList;
        }

        public static class VarListBean {

            private int ID;
            private String NAME;
            private String IMAGEURL;
            private String BANNERURL;
            /**
             * NUMSORT is only carried here; nothing in this class reorders the list by it, so
             * entries stay in reply order.
             */
            private int NUMSORT;

            public int getID() {
                return ID;
            }

            public String getNAME() {
                return NAME;
            }

            public String getIMAGEURL() {
                return IMAGEURL;
            }

            public String getBANNERURL() {
                return BANNERURL;
            }

            public int getNUMSORT() {
                return NUMSORT;
            }
        }
    }
}
