/*
 * Holds the suggested search keywords, one ListBean per keyword.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 热门搜索词
 */
public class PopularSearchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * keywords is one entry's text, null if the reply left it out.
         */
        private String keywords;

        public String getKeywords() {
            return keywords;
        }
    }
}
