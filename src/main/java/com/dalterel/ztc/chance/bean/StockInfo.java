/*
 * Holds a quote snapshot for one security: identity, price and change values, five-day and
 * three-month rates each with a separate description String, average cost and profit/loss rate,
 * plus a PriceUpZoneMaxBean and a list of PriceUpZoneBean entries. Every quote figure is kept as a
 * String, so values keep whatever text was set and any math needs parsing. The accessors only
 * store and return, so nothing keeps the rate figures consistent with their descriptions.
 */
package com.dalterel.ztc.chance.bean;

import com.dalterel.ztc.bean.PriceUpZoneBean;
import com.dalterel.ztc.bean.PriceUpZoneMaxBean;

import java.util.List;

/**
 * 股票 实时行情   股价
 */

public class StockInfo {

    private String SecuAbbr;
    private String SecuCode;
    private String SecuType;
    private String Price;
    /**
     * change and change_l are two independent Strings; neither is computed from Price or from the
     * other.
     */
    private String change;
    private String change_l;
    /**
     * Each rate sits beside its _desc text; setting one does not update the other, so callers set
     * both together.
     */
    private String five_day_rate;
    private String five_day_rate_desc;
    private String three_month_rate;
    private String three_month_rate_desc;
    private String avg_cost;
    private String profit_loss_rate;
    private String rate;
    /**
     * max_data is held apart from list; nothing here picks it from the list entries, so it reads
     * null unless set.
     */
    private PriceUpZoneMaxBean max_data;
    private List<PriceUpZoneBean> list;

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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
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

    public String getFive_day_rate() {
        return five_day_rate;
    }

    public void setFive_day_rate(String five_day_rate) {
        this.five_day_rate = five_day_rate;
    }

    public String getFive_day_rate_desc() {
        return five_day_rate_desc;
    }

    public void setFive_day_rate_desc(String five_day_rate_desc) {
        this.five_day_rate_desc = five_day_rate_desc;
    }

    public String getThree_month_rate() {
        return three_month_rate;
    }

    public void setThree_month_rate(String three_month_rate) {
        this.three_month_rate = three_month_rate;
    }

    public String getThree_month_rate_desc() {
        return three_month_rate_desc;
    }

    public void setThree_month_rate_desc(String three_month_rate_desc) {
        this.three_month_rate_desc = three_month_rate_desc;
    }

    public String getAvg_cost() {
        return avg_cost;
    }

    public void setAvg_cost(String avg_cost) {
        this.avg_cost = avg_cost;
    }

    public String getProfit_loss_rate() {
        return profit_loss_rate;
    }

    public void setProfit_loss_rate(String profit_loss_rate) {
        this.profit_loss_rate = profit_loss_rate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Returns the list reference held, so edits through it change this bean.
     */
    public List<PriceUpZoneBean> getList() {
        return list;
    }

    public void setList(List<PriceUpZoneBean> list) {
        this.list = list;
    }

    public PriceUpZoneMaxBean getMax_data() {
        return max_data;
    }

    public void setMax_data(PriceUpZoneMaxBean max_data) {
        this.max_data = max_data;
    }
}
