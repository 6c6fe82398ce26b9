/*
 * Describes one security's holdings view: identity strings, analysis cycle, a logo String, a
 * count, a nested AboutForBean of LabelBean conditions and a list of holding rows. It has the same
 * shape as XWBDDetailBean plus logo, and its row type additionally carries SecuType. Accessors
 * pass values through untouched, so count reads 0 and every object field reads null until set.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

public class QSDetailBean {

    private String SecuAbbr;
    private String SecuCode;
    private String SecuType;
    private String analysis_cycle;
    /**
     * count is independent of list; a list of 3 rows with count never set still reports 0.
     */
    private int count;
    private String logo;
    /**
     * The same type is used by XWBDDetailBean, so a change to AboutForBean affects both.
     */
    private AboutForBean shareholdingsatio_condition;
    private List<ListBean> list;

    public AboutForBean getShareholdingsatio_condition() {
        return shareholdingsatio_condition;
    }

    public void setShareholdingsatio_condition(AboutForBean shareholdingsatio_condition) {
        this.shareholdingsatio_condition = shareholdingsatio_condition;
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

    public String getAnalysis_cycle() {
        return analysis_cycle;
    }

    public void setAnalysis_cycle(String analysis_cycle) {
        this.analysis_cycle = analysis_cycle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Returns the list reference held, not a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each holding row keeps every figure as a String, including Bd, BdRatio, MarketValue,
     * Shareholding and ShareholdingRatio, so a ratio is text and needs parsing before comparing or
     * summing.
     */
    public static class ListBean {

        private String Bd;
        private String BdRatio;
        private String MarketValue;
        private String SecuAbbr;
        private String SecuCode;
        private String SecuType;
        private String Shareholding;
        private String ShareholdingRatio;

        public String getShareholdingRatio() {
            return ShareholdingRatio;
        }

        /**
         * Lower-case parameters let these setters assign the capitalized fields directly;
         * setSecuAbbr instead uses this because its parameter shares the field's name.
         */
        public void setShareholdingRatio(String shareholdingRatio) {
            ShareholdingRatio = shareholdingRatio;
        }

        public String getSecuCode() {
            return SecuCode;
        }

        public void setSecuCode(String secuCode) {
            SecuCode = secuCode;
        }

        public String getSecuType() {
            return SecuType;
        }

        public void setSecuType(String secuType) {
            SecuType = secuType;
        }

        public String getMarketValue() {
            return MarketValue;
        }

        public void setMarketValue(String marketValue) {
            MarketValue = marketValue;
        }

        public String getShareholding() {
            return Shareholding;
        }

        public void setShareholding(String shareholding) {
            Shareholding = shareholding;
        }

        public String getBd() {
            return Bd;
        }

        public void setBd(String bd) {
            Bd = bd;
        }

        public String getBdRatio() {
            return BdRatio;
        }

        public void setBdRatio(String bdRatio) {
            BdRatio = bdRatio;
        }

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public void setSecuAbbr(String SecuAbbr) {
            this.SecuAbbr = SecuAbbr;
        }
    }
}
