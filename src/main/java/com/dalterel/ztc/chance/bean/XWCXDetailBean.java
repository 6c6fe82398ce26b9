/*
 * Holds one security's detail response: its abbreviation, code and type, a list of holding rows, a
 * pie-chart bean and an analysis-cycle string. Callers fill it through the setters and read it
 * back through the getters, and no method does more than store or return a reference. Every value,
 * numbers included, is kept as a String, so a reader that needs arithmetic must parse it and cope
 * with null or non-numeric text.
 */
package com.dalterel.ztc.chance.bean;

import java.util.List;

public class XWCXDetailBean {

    private String SecuAbbr;
    private String SecuCode;

    /**
     * Null until setList is called; setList stores the caller's list itself rather than a copy, so
     * later changes to that list show here.
     */
    private List<ListBean> list;
    private String SecuType;
    private XWCXPieBean pie;


    /**
     * 截止日期
     */
    private String analysis_cycle;


    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public void setSecuAbbr(String secuAbbr) {
        // The parameter differs from the field only in case, which is why no this. prefix is
        // needed; giving both the same name would turn this line into a self-assignment.
        SecuAbbr = secuAbbr;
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

    public XWCXPieBean getPie() {
        return pie;
    }

    public void setPie(XWCXPieBean pie) {
        this.pie = pie;
    }

    /**
     * One row of list, with market value, shareholding and ratio all kept as strings like the
     * outer fields. It shares its simple name with XWCXPieBean.ListBean, so code using both must
     * qualify them by their outer class.
     */
    public static class ListBean {
        private String MarketValue;
        private String Shareholding;
        private String ShareholdingRatio;

        public String getShareholdingRatio() {
            return ShareholdingRatio;
        }

        public void setShareholdingRatio(String shareholdingRatio) {
            ShareholdingRatio = shareholdingRatio;
        }

        /**
         * 股票名称
         */
        private String SecuAbbr;
        private String SecuCode;


        public String getSecuCode() {
            return SecuCode;
        }

        public void setSecuCode(String secuCode) {
            SecuCode = secuCode;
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

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public void setSecuAbbr(String secuAbbr) {
            SecuAbbr = secuAbbr;
        }
    }
}
