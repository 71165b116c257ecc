/*
 * Reply listing article categories. In data, varList holds one entry per category with a numeric
 * id and its name.
 */
package com.zalmevan.doctor.model;

import java.util.List;

/**
 * 文章分类列表.
 */
public class RecommandTypeListModel {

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

        /**
         * Same varList shape as BannerModel, but the entry class is its own nested type, so the
         * two lists are not interchangeable.
         */
        public List<VarListBean> getVarList() {
            return varList;
        }

        public static class VarListBean {

            private int ID;
            private String TWOTYPENAME;

            public int getID() {
                return ID;
            }

            public String getTWOTYPENAME() {
                return TWOTYPENAME;
            }
        }
    }
}
