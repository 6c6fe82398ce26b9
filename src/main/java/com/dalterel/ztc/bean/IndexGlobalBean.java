/*
 * One group of world indices with a key and a type label. Each index gives a name, flag, price and
 * change as strings.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 全球指数的一组（回答是这样的组的数组）
 */
public class IndexGlobalBean {
    private String list_key;
    private String list_type;
    /**
     * Null when the group has no list in the answer, so check it before iterating.
     */
    private List<ListBean> list;

    public String getList_key() {
        return list_key;
    }

    public String getList_type() {
        return list_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        /**
         * A string kept as sent; this class neither loads nor checks it.
         */
        private String country_flag;
        private String price;
        private String change;

        public String getName() {
            return name;
        }

        public String getCountry_flag() {
            return country_flag;
        }

        public String getPrice() {
            return price;
        }

        public String getChange() {
            return change;
        }
    }
}
