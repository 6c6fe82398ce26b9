/*
 * Filter conditions: a list of groups, each with list_key, list_type and its options as key/value
 * string pairs.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 衍生品筛选条件：每组（list_key、组名）的可选项
 */
public class YspTermBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String list_key;
        /**
         * A plain string; this class attaches no meaning to it.
         */
        private String list_type;
        private List<ListDataBean> list_data;

        public String getList_key() {
            return list_key;
        }

        public String getList_type() {
            return list_type;
        }

        public List<ListDataBean> getList_data() {
            return list_data;
        }

        /**
         * One option, a key and a value string with getters only.
         */
        public static class ListDataBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
