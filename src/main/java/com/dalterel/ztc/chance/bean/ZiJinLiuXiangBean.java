/*
 * Carries a list of rows plus a count, where count is an int and each row's net-inflow figures are
 * strings. The list and the count are separate fields, so nothing keeps count equal to
 * list.size(); count reads 0 if never set.
 */
package com.dalterel.ztc.chance.bean;

import com.dalterel.ztc.bean.BaseBean;

import java.util.List;

public class ZiJinLiuXiangBean {

    private int count;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Each row extends BaseBean and so also carries whatever that class declares. The five values
     * here are plain strings that are stored without parsing or validation.
     */
    public static class ListBean extends BaseBean {
        private String NetInValue;
        private String FiveDateNetInValue;
        private String NetInValueRatio;
        /**
         * 资金净流入额环比上期增减额
         */
        private String FiveDateNetInValueFloat;
        /**
         * 资金净流入额环比上期增减
         */
        private String NetInValueFloat;

        public String getNetInValue() {
            return NetInValue;
        }

        public void setNetInValue(String NetInValue) {
            // The parameter has the same name as the field, so the this. prefix is required here,
            // unlike the setters further down.
            this.NetInValue = NetInValue;
        }

        public String getFiveDateNetInValue() {
            return FiveDateNetInValue;
        }

        public void setFiveDateNetInValue(String FiveDateNetInValue) {
            this.FiveDateNetInValue = FiveDateNetInValue;
        }

        public String getNetInValueRatio() {
            return NetInValueRatio;
        }

        public void setNetInValueRatio(String NetInValueRatio) {
            this.NetInValueRatio = NetInValueRatio;
        }

        public String getNetInValueFloat() {
            return NetInValueFloat;
        }

        public void setNetInValueFloat(String netInValueFloat) {
            NetInValueFloat = netInValueFloat;
        }

        public String getFiveDateNetInValueFloat() {
            return FiveDateNetInValueFloat;
        }

        public void setFiveDateNetInValueFloat(String fiveDateNetInValueFloat) {
            FiveDateNetInValueFloat = fiveDateNetInValueFloat;
        }
    }
}
