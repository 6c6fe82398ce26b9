/*
 * Groups the rows for one trading day: the outer bean holds the day as a String and a list of
 * per-security ListBean rows. LHBDetailBean.ShiDachengJiaoData keeps a list of these, one per day.
 * Both levels only store and return what was set.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

public class ShiDaChengJiaoBean {

    private String TradingDay;
    private List<ListBean> list;

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String TradingDay) {
        this.TradingDay = TradingDay;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each row carries its own TradingDay; nothing keeps it equal to the enclosing bean's
     * TradingDay, so a reader grouping by day should pick one source.
     */
    public static class ListBean {

        private String SecuCode;
        /**
         * BTradeValue, STradeValue, TTradeValue and NetBvalue are all Strings, so any arithmetic
         * between them needs parsing first; none is derived from another here.
         */
        private String BTradeValue;
        private String SecuAbbr;
        private String SecuType;
        private String NetBvalue;
        private String STradeValue;
        private String TTradeValue;
        private String TradingDay;

        public String getBTradeValue() {
            return BTradeValue;
        }

        public void setBTradeValue(String BTradeValue) {
            this.BTradeValue = BTradeValue;
        }

        public String getNetBvalue() {
            return NetBvalue;
        }

        public void setNetBvalue(String netBvalue) {
            NetBvalue = netBvalue;
        }

        public String getSTradeValue() {
            return STradeValue;
        }

        public void setSTradeValue(String STradeValue) {
            this.STradeValue = STradeValue;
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

        public String getSecuType() {
            return SecuType;
        }

        public void setSecuType(String SecuType) {
            this.SecuType = SecuType;
        }

        public String getTTradeValue() {
            return TTradeValue;
        }

        public void setTTradeValue(String TTradeValue) {
            this.TTradeValue = TTradeValue;
        }

        public String getTradingDay() {
            return TradingDay;
        }

        public void setTradingDay(String tradingDay) {
            TradingDay = tradingDay;
        }
    }
}
