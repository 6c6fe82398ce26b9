/*
 * Describes a set of tabs: a list_type string alongside a list of ListBean entries. Each entry
 * holds a list_key, a name and an is_fixed string. Values are stored as given, and nothing
 * enforces unique keys or sorts the list.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class TabBean {

    private String list_type;
    private List<ListBean> list;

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

        private String list_key;
        private String name;
        /**
         * is_fixed is a String, not a boolean, so any check on it is a text comparison that must
         * allow for null.
         */
        private String is_fixed;

        public String getIs_fixed() {
            return is_fixed;
        }

        public void setIs_fixed(String is_fixed) {
            this.is_fixed = is_fixed;
        }

        public String getList_key() {
            return list_key;
        }

        public void setList_key(String list_key) {
            this.list_key = list_key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
