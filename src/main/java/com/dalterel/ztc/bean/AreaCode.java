/*
 * Two-level list of dialing codes. Each outer group carries a key, a type label and its countries;
 * each country gives a name, code and short code.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 国家和地区区号，按首字母分组
 */
public class AreaCode {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * Unlike the country entries, a group has setters, so callers can build or edit groups after
     * parsing.
     */
    public static class ListBeanX {
        private String list_key;
        private String list_type;
        /**
         * Has the same name as the outer field but a different element type, so getList() returns
         * groups at one level and countries at the next.
         */
        private List<ListBean> list;

        public String getList_key() {
            return list_key;
        }

        public void setList_key(String list_key) {
            this.list_key = list_key;
        }

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String country_name;
            /**
             * Kept as a String, so a leading plus sign or zero is preserved.
             */
            private String area_code;
            private String country_shortcode;

            public String getCountry_name() {
                return country_name;
            }

            public String getArea_code() {
                return area_code;
            }

            public String getCountry_shortcode() {
                return country_shortcode;
            }
        }
    }
}
