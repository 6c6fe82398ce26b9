/*
 * Holds stock search results plus a paging total, with a setter so a row can show a changed
 * watchlist state.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 搜索到的股票；more 是可翻页的总条数
 */
public class StockSearchBean {
    /**
     * more is a primitive, so a missing key reads as 0.
     */
    private int more;
    private List<ListBean> list;

    public int getMore() {
        return more;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One matched stock with its quote fields as server strings.
     */
    public static class ListBean {
        private String SecuCode;
        private String SecuAbbr;
        private String SecuType;
        private String price;
        private String change;
        private String change_l;
        /**
         * isCollect is text compared with "1". Its setter lets a row change state after adding a
         * stock to the watchlist without searching again.
         */
        private String isCollect;

        public String getSecuCode() {
            return SecuCode;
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

        public String getChange() {
            return change;
        }

        public String getChange_l() {
            return change_l;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }
    }
}
