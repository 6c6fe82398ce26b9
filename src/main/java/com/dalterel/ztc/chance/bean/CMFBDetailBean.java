/*
 * Carries one security's detail record: identity and analysis-cycle strings, summary prices as
 * floats, and a list of per-price rows in ListBean. Callers fill it through the setters and read
 * it back through the getters, and no method computes or checks anything, so min_price, max_price
 * and max_profitpercent hold only what was set. Float fields read 0.0 when never set, which cannot
 * be told apart from a real zero, while String and list fields read null.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

/**
 * 筹码分布详情  Bean
 */

public class CMFBDetailBean {

    private String SecuAbbr;
    private String SecuCode;
    private String SecuType;
    private String analysis_cycle;
    private float avg_price;
    /**
     * profit_percent is kept as a String while the neighbouring price fields are floats, so any
     * numeric use needs parsing by the caller.
     */
    private String profit_percent;
    private String update_description;
    private float close_price;
    /**
     * min_price and max_price are stored as given; nothing here enforces min_price <= max_price or
     * ties them to the rows in list_data.
     */
    private float min_price;//要计算的最小值
    private float max_price;//要计算的最大值
    private float max_profitpercent;//最大得利的值
    private String logo;
    private List<ListBean> list_data;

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

    public String getAnalysis_cycle() {
        return analysis_cycle;
    }

    public void setAnalysis_cycle(String analysis_cycle) {
        this.analysis_cycle = analysis_cycle;
    }

    public float getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(float avg_price) {
        this.avg_price = avg_price;
    }

    public String getProfit_percent() {
        return profit_percent;
    }

    public void setProfit_percent(String profit_percent) {
        this.profit_percent = profit_percent;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public void setUpdate_description(String update_description) {
        this.update_description = update_description;
    }

    public float getClose_price() {
        return close_price;
    }

    public void setClose_price(float close_price) {
        this.close_price = close_price;
    }

    public float getMin_price() {
        return min_price;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public float getMax_price() {
        return max_price;
    }

    public void setMax_price(float max_price) {
        this.max_price = max_price;
    }

    public float getMax_profitpercent() {
        return max_profitpercent;
    }

    public void setMax_profitpercent(float max_profitpercent) {
        this.max_profitpercent = max_profitpercent;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<ListBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<ListBean> list_data) {
        this.list_data = list_data;
    }

    /**
     * One row of the distribution: a price level, a float percent and a color_flag String kept as
     * given; no range is enforced on percent.
     */
    public static class ListBean {

        private float avg_price;
        private String color_flag;
        private float percent;

        public float getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(float avg_price) {
            this.avg_price = avg_price;
        }

        public String getColor_flag() {
            return color_flag;
        }

        public void setColor_flag(String color_flag) {
            this.color_flag = color_flag;
        }

        public float getPercent() {
            return percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }
    }
}
