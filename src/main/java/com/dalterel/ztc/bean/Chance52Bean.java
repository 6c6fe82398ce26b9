/*
 * Model of a 52-week high/low list: a total count, the last trading date, and rows of stock
 * quotes.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 52 周新高新低
 */
public class Chance52Bean {
    /**
     * Parsed separately from list, so it can exceed list.size() when rows come in pages.
     */
    private int count;
    private String last_date;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public String getLast_date() {
        return last_date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Repeats BaseBean's two fields instead of extending it.
         */
        private String SecuAbbr;
        private String SecuCode;
        private String price;
        /**
         * Unlike in ByDateKBean, change here is a String, so numeric work needs parsing and a
         * guard for a null or text value.
         */
        private String change;
        private String change_l;
        private String rate;
        private String high;
        private String low;

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public String getSecuCode() {
            return SecuCode;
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

        public String getRate() {
            return rate;
        }

        public String getHigh() {
            return high;
        }

        public String getLow() {
            return low;
        }
    }
}
