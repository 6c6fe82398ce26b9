/*
 * Represents one ranking list: a count, an update date and a list of ranked rows. count is a
 * separate int and nothing here keeps it equal to list.size(), so a reader should not assume the
 * two match; it reads 0 if never set.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

/**
 * 港股排行  数据列表
 */

public class HkDataBean {

    private int count;
    private String update_date;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every column, including Ranking and Holdratio, is a String, so numeric sorting needs
     * parsing; compared as text, "10" sorts before "9".
     */
    public static class ListBean {

        /**
         * The declaration is split over two lines but is a single String field.
         */
        private String
                Holdratio;
        private String SecuAbbr;
        private String SecuCode;
        private String SecuType;
        private String Ranking;

        public String getHoldratio() {
            return Holdratio;
        }

        public void setHoldratio(String holdratio) {
            Holdratio = holdratio;
        }

        public String getSecuType() {
            return SecuType;
        }

        public void setSecuType(String SecuType) {
            this.SecuType = SecuType;
        }

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public void setSecuAbbr(String SecuAbbr) {
            this.SecuAbbr = SecuAbbr;
        }

        public String getSecuCode() {
            return SecuCode;
        }

        public void setSecuCode(String SecuCode) {
            this.SecuCode = SecuCode;
        }

        public String getRanking() {
            return Ranking;
        }

        public void setRanking(String Ranking) {
            this.Ranking = Ranking;
        }
    }
}
