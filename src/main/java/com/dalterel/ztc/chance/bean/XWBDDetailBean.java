/*
 * Describes one security: identity strings, analysis cycle, a count, a list of holding rows and a
 * nested AboutForBean of LabelBean conditions. Its layout matches QSDetailBean without logo, and
 * its row type lacks SecuType. Accessors pass references and values through untouched, so nothing
 * checks count against the list and unset fields read null or 0.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

public class XWBDDetailBean {

    private String SecuAbbr;
    private String SecuCode;
    private String SecuType;
    private String analysis_cycle;
    /**
     * count defaults to 0 and is stored apart from list, so a caller wanting the row total can use
     * list.size() after a null check.
     */
    private int count;
    private List<ListBean> list;
    private AboutForBean shareholdingsatio_condition;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Returns the AboutForBean reference held, shared with whoever set it.
     */
    public AboutForBean getShareholdingsatio_condition() {
        return shareholdingsatio_condition;
    }

    public void setShareholdingsatio_condition(AboutForBean shareholdingsatio_condition) {
        this.shareholdingsatio_condition = shareholdingsatio_condition;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Every row value is a String; BdRatio or ShareholdingRatio therefore arrives as text and must
     * be parsed before any numeric comparison.
     */
    public static class ListBean {

        private String Bd;
        private String BdRatio;
        private String MarketValue;
        private String SecuAbbr;
        private String SecuCode;
        private String Shareholding;
        private String ShareholdingRatio;

        public String getBd() {
            return Bd;
        }

        /**
         * These setters name their parameters after the fields, so this is needed; a bare
         * assignment would only overwrite the parameter.
         */
        public void setBd(String Bd) {
            this.Bd = Bd;
        }

        public String getBdRatio() {
            return BdRatio;
        }

        public void setBdRatio(String BdRatio) {
            this.BdRatio = BdRatio;
        }

        public String getMarketValue() {
            return MarketValue;
        }

        public void setMarketValue(String MarketValue) {
            this.MarketValue = MarketValue;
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

        public String getShareholding() {
            return Shareholding;
        }

        public void setShareholding(String Shareholding) {
            this.Shareholding = Shareholding;
        }

        public String getShareholdingRatio() {
            return ShareholdingRatio;
        }

        public void setShareholdingRatio(String ShareholdingRatio) {
            this.ShareholdingRatio = ShareholdingRatio;
        }
    }
}
