/*
 * Groups securities by date. The outer list holds ListBean entries, each pairing a date string
 * with a secu_list of SecuListBean code and abbreviation pairs. Nothing sorts or parses the dates,
 * so the order is whatever the stored lists hold.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class TZBWQueryDateBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String date;
        private List<SecuListBean> secu_list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<SecuListBean> getSecu_list() {
            return secu_list;
        }

        public void setSecu_list(List<SecuListBean> secu_list) {
            this.secu_list = secu_list;
        }

        /**
         * Each entry holds just a code and an abbreviation string, each null until set.
         */
        public static class SecuListBean {

            private String SecuCode;
            private String SecuAbbr;

            public String getSecuAbbr() {
                return SecuAbbr;
            }

            public void setSecuAbbr(String secuAbbr) {
                SecuAbbr = secuAbbr;
            }

            public String getSecuCode() {
                return SecuCode;
            }

            public void setSecuCode(String secuCode) {
                SecuCode = secuCode;
            }
        }
    }
}
