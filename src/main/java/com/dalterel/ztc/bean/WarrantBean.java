/*
 * One page of entries for a stock: a count and a list of entries with code, abbreviated name,
 * type, price, change, change_l and value, all strings.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 一只股票的窝轮、牛熊证（一页）
 */
public class WarrantBean {
    /**
     * Stored separately and never derived from list, so it need not equal the number of entries on
     * this page.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Code, price, change, change_l and value have setters so an entry can be updated in place;
     * SecuAbbr and SecuType can only be read.
     */
    public static class ListBean {
        private String SecuCode;
        private String SecuAbbr;
        private String SecuType;
        /**
         * Numbers are held as strings, so any arithmetic must parse them first.
         */
        private String price;
        private String change;
        private String change_l;
        private String value;

        public String getSecuCode() {
            return SecuCode;
        }

        public void setSecuCode(String SecuCode) {
            this.SecuCode = SecuCode;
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

        public void setPrice(String price) {
            this.price = price;
        }

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public String getChange_l() {
            return change_l;
        }

        public void setChange_l(String change_l) {
            this.change_l = change_l;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
