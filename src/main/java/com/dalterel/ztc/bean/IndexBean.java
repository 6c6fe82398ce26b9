/*
 * Model of an index list nested as data, then list. Each index has a code, name, type, price and
 * change figures, all strings.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 指数列表
 */
public class IndexBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The names match BaseBean's fields, but this class does not extend it.
             */
            private String SecuCode;
            private String SecuAbbr;
            /**
             * Kept as a String that this class does not interpret.
             */
            private String SecuType;
            private String price;
            /**
             * change and change_l are strings, so parse them, with a null guard, before comparing.
             */
            private String change;
            private String change_l;

            public String getSecuCode() {
                return SecuCode;
            }

            public String getSecuAbbr() {
                return SecuAbbr;
            }

            public String getSecuType() {
                return SecuType;
            }

            public String getPrice() {
                return price;
            }

            public String getChange() {
                return change;
            }

            public String getChange_l() {
                return change_l;
            }
        }
    }
}
