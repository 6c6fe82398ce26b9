/*
 * Holds the data for a pie chart: an amount and a ratio as strings, a key and a type string, and
 * list_data, a list of slices. Each slice carries a security's abbreviation and code, a percent
 * string, a color string and its ratio as a float. No method does more than store or return a
 * reference.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

public class XWCXPieBean {

    private String PartiAmount;
    private String ShareholdingRatio;
    private String list_key;
    private String list_type;

    public String getPartiAmount() {
        return PartiAmount;
    }

    public void setPartiAmount(String partiAmount) {
        PartiAmount = partiAmount;
    }

    public String getShareholdingRatio() {
        return ShareholdingRatio;
    }

    public void setShareholdingRatio(String shareholdingRatio) {
        ShareholdingRatio = shareholdingRatio;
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

    public List<ListBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<ListBean> list_data) {
        this.list_data = list_data;
    }

    /**
     * Declared below its accessors. It stays null until setList_data is called, and the given list
     * is kept as is, not copied.
     */
    private List<ListBean> list_data;


    public static class ListBean {
        private String SecuAbbr;
        private String percent;
        private String SecuCode;
        /**
         * Unlike the String ShareholdingRatio on the outer bean and on XWCXDetailBean.ListBean,
         * this one is a float, so callers get a number without parsing; it reads 0 if never set.
         */
        private float ShareholdingRatio;

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public void setSecuAbbr(String secuAbbr) {
            SecuAbbr = secuAbbr;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getSecuCode() {
            return SecuCode;
        }

        public void setSecuCode(String secuCode) {
            SecuCode = secuCode;
        }

        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public float getShareholdingRatio() {
            return ShareholdingRatio;
        }

        public void setShareholdingRatio(float shareholdingRatio) {
            ShareholdingRatio = shareholdingRatio;
        }
    }
}
