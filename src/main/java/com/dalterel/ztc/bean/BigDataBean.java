/*
 * One data-centre group: a key and a type label, plus items that each carry a name, a code and a
 * URL.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 数据中心的一组：list_key、组名和组里的数据项
 */
public class BigDataBean {
    private String list_key;
    private String list_type;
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
        private String code;
        /**
         * Kept as a raw String; this model neither checks nor builds it.
         */
        private String url;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }
    }
}
