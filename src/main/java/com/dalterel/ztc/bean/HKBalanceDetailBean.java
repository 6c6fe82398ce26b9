/*
 * Holds two independent parts: list_data, which is a count with a list of rows, and piclist_data,
 * which is a list of PicListBean. All accessors only store and return references, so lists are
 * shared with callers and unset parts stay null.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class HKBalanceDetailBean {

    private ListDataBean list_data;
    /**
     * PicListBean resolves from this package; nothing links its entries to the rows in list_data.
     */
    private List<PicListBean> piclist_data;

    public List<PicListBean> getPiclist_data() {
        return piclist_data;
    }

    public void setPiclist_data(List<PicListBean> piclist_data) {
        this.piclist_data = piclist_data;
    }

    public ListDataBean getList_data() {
        return list_data;
    }

    public void setList_data(ListDataBean list_data) {
        this.list_data = list_data;
    }

    public static class ListDataBean {

        /**
         * Stored on its own, not taken from list.size(): a list of 20 rows can sit beside any
         * count, and an unset count reads 0.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * All six row fields are Strings, so values like UseBalance compare as text: "100"
             * sorts before "99" unless parsed first.
             */
            private String Date;
            private String UseBalance;
            private String SecuCode;
            private String SecuAbbr;
            private String SecuType;
            private String change;

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                // The parameter has the field's name, so this. is what reaches the field.
                this.Date = Date;
            }

            public String getUseBalance() {
                return UseBalance;
            }

            public void setUseBalance(String UseBalance) {
                this.UseBalance = UseBalance;
            }

            public String getSecuCode() {
                return SecuCode;
            }

            public void setSecuCode(String SecuCode) {
                this.SecuCode = SecuCode;
            }

            public String getSecuAbbr() {
                return SecuAbbr;
            }

            public void setSecuAbbr(String SecuAbbr) {
                this.SecuAbbr = SecuAbbr;
            }

            public String getSecuType() {
                return SecuType;
            }

            public void setSecuType(String SecuType) {
                this.SecuType = SecuType;
            }

            public String getChange() {
                return change;
            }

            public void setChange(String change) {
                this.change = change;
            }
        }
    }
}
