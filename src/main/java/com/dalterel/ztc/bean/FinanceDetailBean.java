/*
 * Model of a grouped financial statement laid out by column. year_data labels the columns, list
 * has one inner list per column, and each inner list holds groups of name/value items.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 分组的财务报表：year_data 是各列的年份，list 每年一列，每列是若干组（list_type）及其项目
 */
public class FinanceDetailBean {
    private List<String> year_data;
    /**
     * A list of key/value options kept beside the table; nothing here links it to year_data.
     */
    private List<PeriodmarkDataBean> periodmark_data;
    /**
     * The outer index is the column and matches year_data by position; e.g. list.get(1) holds the
     * groups for year_data.get(1), so both must keep the same order and length.
     */
    private List<List<ListBean>> list;

    public List<String> getYear_data() {
        return year_data;
    }

    public List<PeriodmarkDataBean> getPeriodmark_data() {
        return periodmark_data;
    }

    public List<List<ListBean>> getList() {
        return list;
    }

    public static class PeriodmarkDataBean {
        private String key;
        private String value;
        /**
         * An int, so it reads 0 when the answer omits it.
         */
        private int enable;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public int getEnable() {
            return enable;
        }
    }

    public static class ListBean {
        private String list_type;
        private List<ListDataBean> list_data;

        public String getList_type() {
            return list_type;
        }

        public List<ListDataBean> getList_data() {
            return list_data;
        }

        public static class ListDataBean {
            private String name;
            /**
             * Values stay strings, so formatted numbers keep their text.
             */
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
