/*
 * Holds a chart series of daily rows together with balance bounds and a unit label for each
 * plotted quantity. Numbers are floats and their units are separate Strings, so a reader pairs,
 * for example, each row's balance with balance_unit when labelling it. The same type is reused as
 * GGTCCBDBean's pie and as LHBDetailBean's ggt_hengzhi_data. Nothing here derives max_balance or
 * min_balance from the rows; they hold whatever was set and read 0.0 if never set.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

public class FundsFlowHZViewBean {
    /**
     * The bounds are not checked against each other or against the rows: for rows with balances
     * 3.5 and -1.2, these stay 0.0 unless a caller sets them.
     */
    private float max_balance;
    private float min_balance;

    private String balance_unit;
    private String hengzhi_unit;
    private String closeprice_unit;
    private String holdratio_unit;
    private String netbuysales_unit;

    public float getMax_balance() {
        return max_balance;
    }

    public void setMax_balance(float max_balance) {
        this.max_balance = max_balance;
    }

    public float getMin_balance() {
        return min_balance;
    }

    public void setMin_balance(float min_balance) {
        this.min_balance = min_balance;
    }

    /**
     * Declared after the bound accessors but is an ordinary field; its getter hands back this same
     * list reference.
     */
    private List<ListBean> list_data;

    public List<ListBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<ListBean> list_data) {
        this.list_data = list_data;
    }

    public String getBalance_unit() {
        return balance_unit;
    }

    public void setBalance_unit(String balance_unit) {
        this.balance_unit = balance_unit;
    }

    public String getHengzhi_unit() {
        return hengzhi_unit;
    }

    public void setHengzhi_unit(String hengzhi_unit) {
        this.hengzhi_unit = hengzhi_unit;
    }

    public String getCloseprice_unit() {
        return closeprice_unit;
    }

    public void setCloseprice_unit(String closeprice_unit) {
        this.closeprice_unit = closeprice_unit;
    }

    public String getHoldratio_unit() {
        return holdratio_unit;
    }

    public void setHoldratio_unit(String holdratio_unit) {
        this.holdratio_unit = holdratio_unit;
    }

    public String getNetbuysales_unit() {
        return netbuysales_unit;
    }

    public void setNetbuysales_unit(String netbuysales_unit) {
        this.netbuysales_unit = netbuysales_unit;
    }


    /**
     * One day in the series; TradingDay and date are two independent Strings and no code keeps
     * them consistent.
     */
    public static class ListBean {

        private String TradingDay;
        private float hengzhi;
        private float balance;
        private float ClosePrice;//收盘价
        private float NetBuySales;//净买额
        private float Holdratio;//持股占比
        private String date;

        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTradingDay() {
            return TradingDay;
        }

        /**
         * The parameter is lower-case, so the assignment reaches the capitalized field without
         * needing this.
         */
        public void setTradingDay(String tradingDay) {
            TradingDay = tradingDay;
        }

        public float getHengzhi() {
            return hengzhi;
        }

        public void setHengzhi(float hengzhi) {
            this.hengzhi = hengzhi;
        }

        public float getClosePrice() {
            return ClosePrice;
        }

        public void setClosePrice(float closePrice) {
            ClosePrice = closePrice;
        }

        public float getHoldratio() {
            return Holdratio;
        }

        public void setHoldratio(float holdratio) {
            Holdratio = holdratio;
        }

        public float getNetBuySales() {
            return NetBuySales;
        }

        public void setNetBuySales(float netBuySales) {
            NetBuySales = netBuySales;
        }
    }
}
