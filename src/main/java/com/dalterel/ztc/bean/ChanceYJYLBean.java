/*
 * Holds one list result of per-security rows together with a count, a list type, and two lists of
 * Tag values named for years and months. The class only stores and returns what its setters
 * receive, keeping references rather than copies. ListBean is the row type: each value is a
 * String, covering code and short name, release time, notice type, expected amounts and growth
 * ranges, per-share and profit figures, and a period description. Its toString joins the short
 * name and the code.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class ChanceYJYLBean {

    /**
     * count defaults to 0 and is not derived from list, so the two can disagree.
     */
    private int count;
    private String list_type;

    private List<ListBean> list;

    /**
     * year_datas and month_datas are independent lists; each reads null until its setter is
     * called.
     */
    private List<Tag> year_datas;

    private List<Tag> month_datas;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The list reference is kept as given, so edits to the caller's list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<Tag> getYear_datas() {
        return year_datas;
    }

    public void setYear_datas(List<Tag> year_datas) {
        this.year_datas = year_datas;
    }

    public List<Tag> getMonth_datas() {
        return month_datas;
    }

    public void setMonth_datas(List<Tag> month_datas) {
        this.month_datas = month_datas;
    }

    /**
     * Every field is a String, so amounts such as TPExpAmount and growth figures such as
     * NetProfitGR1Y must be parsed before any arithmetic, and unset ones read as null.
     */
    public static class ListBean {

        private String SecuCode;
        private String SecuAbbr;
        private String ReleaseTime;
        private String PerfNoticeType;
        private String PredictionIndex;
        private String TPExpAmount;
        /**
         * CurrencyUnit is stored apart from the amounts; nothing here applies it to TPExpAmount or
         * any other figure.
         */
        private String CurrencyUnit;
        private String Type;
        private String TPGrowthRange;
        private String EPSBasic;
        private String ProfitToShareholders;
        private String OperatingRevenueGR1Y;
        private String NetProfitGR1Y;
        private String EarningAfterTax;
        private String PeriodMark_desc;

        public String getSecuCode() {
            return SecuCode;
        }

        public void setSecuCode(String secuCode) {
            SecuCode = secuCode;
        }

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public void setSecuAbbr(String secuAbbr) {
            SecuAbbr = secuAbbr;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public String getPerfNoticeType() {
            return PerfNoticeType;
        }

        public void setPerfNoticeType(String perfNoticeType) {
            PerfNoticeType = perfNoticeType;
        }

        public String getPredictionIndex() {
            return PredictionIndex;
        }

        public void setPredictionIndex(String predictionIndex) {
            PredictionIndex = predictionIndex;
        }

        public String getTPExpAmount() {
            return TPExpAmount;
        }

        /**
         * The parameter shares the field's name, so this. is needed; the same holds for
         * setTPGrowthRange and setEPSBasic.
         */
        public void setTPExpAmount(String TPExpAmount) {
            this.TPExpAmount = TPExpAmount;
        }

        public String getCurrencyUnit() {
            return CurrencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            CurrencyUnit = currencyUnit;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getTPGrowthRange() {
            return TPGrowthRange;
        }

        public void setTPGrowthRange(String TPGrowthRange) {
            this.TPGrowthRange = TPGrowthRange;
        }

        public String getEPSBasic() {
            return EPSBasic;
        }

        public void setEPSBasic(String EPSBasic) {
            this.EPSBasic = EPSBasic;
        }

        public String getProfitToShareholders() {
            return ProfitToShareholders;
        }

        public void setProfitToShareholders(String profitToShareholders) {
            ProfitToShareholders = profitToShareholders;
        }

        public String getOperatingRevenueGR1Y() {
            return OperatingRevenueGR1Y;
        }

        public void setOperatingRevenueGR1Y(String operatingRevenueGR1Y) {
            OperatingRevenueGR1Y = operatingRevenueGR1Y;
        }

        public String getNetProfitGR1Y() {
            return NetProfitGR1Y;
        }

        public void setNetProfitGR1Y(String netProfitGR1Y) {
            NetProfitGR1Y = netProfitGR1Y;
        }

        public String getEarningAfterTax() {
            return EarningAfterTax;
        }

        public void setEarningAfterTax(String earningAfterTax) {
            EarningAfterTax = earningAfterTax;
        }

        public String getPeriodMark_desc() {
            return PeriodMark_desc;
        }

        public void setPeriodMark_desc(String periodMark_desc) {
            PeriodMark_desc = periodMark_desc;
        }

        /**
         * Joins the short name and then the code with no separator, printing "null" for a missing
         * part.
         */
        @Override
        public String toString() {
            return getSecuAbbr() + getSecuCode();
        }
    }
}
