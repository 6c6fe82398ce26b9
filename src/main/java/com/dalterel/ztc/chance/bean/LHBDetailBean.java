/*
 * Groups three separate datasets under one title and analysis cycle: a FundsFlowHZViewBean series,
 * a list of ShiDaChengJiaoBean day groups wrapped in ShiDachengJiaoData, and name/value pairs
 * wrapped in TradestatData. Each wrapper pairs its list with list_key and list_type strings that
 * are stored and returned as given. The accessors only store and return references, so any of the
 * three parts can be null on its own and callers must check each before use.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

public class LHBDetailBean {

    private String analysis_cycle;
    private String title;
    private FundsFlowHZViewBean ggt_hengzhi_data;
    private ShiDachengJiaoData ggt_shidachengjiao_data;
    private TradestatData ggt_tradestat_data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnalysis_cycle() {
        return analysis_cycle;
    }

    public void setAnalysis_cycle(String analysis_cycle) {
        this.analysis_cycle = analysis_cycle;
    }

    public FundsFlowHZViewBean getGgt_hengzhi_data() {
        return ggt_hengzhi_data;
    }

    public void setGgt_hengzhi_data(FundsFlowHZViewBean ggt_hengzhi_data) {
        this.ggt_hengzhi_data = ggt_hengzhi_data;
    }

    public ShiDachengJiaoData getGgt_shidachengjiao_data() {
        return ggt_shidachengjiao_data;
    }

    public void setGgt_shidachengjiao_data(ShiDachengJiaoData ggt_shidachengjiao_data) {
        this.ggt_shidachengjiao_data = ggt_shidachengjiao_data;
    }

    public TradestatData getGgt_tradestat_data() {
        return ggt_tradestat_data;
    }

    public void setGgt_tradestat_data(TradestatData ggt_tradestat_data) {
        this.ggt_tradestat_data = ggt_tradestat_data;
    }

    /**
     * A list of label/value rows; both name and value are Strings, so a numeric value arrives as
     * text and is shown or parsed by the caller.
     */
    public static class TradestatData {

        private String list_key;
        private String list_type;
        private List<ListBean> list_data;

        public String getList_key() {
            return list_key;
        }

        public void setList_key(String list_key) {
            this.list_key = list_key;
        }

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public List<ListBean> getList_data() {
            return list_data;
        }

        public void setList_data(List<ListBean> list_data) {
            this.list_data = list_data;
        }

        public static class ListBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Its list_data elements are top-level ShiDaChengJiaoBean objects, each holding one TradingDay
     * and that day's rows, giving a two-level list: days, then per-security rows.
     */
    public static class ShiDachengJiaoData {

        private String list_key;
        private String list_type;
        private List<ShiDaChengJiaoBean> list_data;

        /**
         * Returns the held list itself; since the setter accepts anything, both null and an empty
         * list are possible and a caller checking only one can still fail on the other.
         */
        public List<ShiDaChengJiaoBean> getList_data() {
            return list_data;
        }

        public void setList_data(List<ShiDaChengJiaoBean> list_data) {
            this.list_data = list_data;
        }

        public String getList_key() {
            return list_key;
        }

        public void setList_key(String list_key) {
            this.list_key = list_key;
        }

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }
    }
}
