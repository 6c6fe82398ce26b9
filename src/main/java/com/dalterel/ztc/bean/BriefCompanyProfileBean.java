/*
 * A list of name/value rows keeps the answer's order, so rows can be added without changing this
 * class.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class BriefCompanyProfileBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
