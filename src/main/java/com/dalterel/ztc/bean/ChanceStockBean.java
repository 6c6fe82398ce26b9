/*
 * Holds one result set of stock rows: a count, a last date, a list type and a description, two
 * lists of ListBean rows, and chart data held as a GraphEntry, a ChartBean and a StockInfo. The
 * class has only plain get/set pairs with no logic, so whatever fills the bean decides which parts
 * are present, and the rest read as null or 0. ListBean is the row type; every one of its values
 * is a String, and its toString joins the short name and the code. Two property pairs are renamed:
 * the pie field is exposed as chartBean and the chart field as graphBean.
 */
package com.dalterel.ztc.bean;

import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.chart.entry.GraphEntry;

import java.util.List;

public class ChanceStockBean {

   /**
    * count is an int, so it reads 0 until setCount is called; nothing here ties it to the list
    * size, so it can differ from list.size().
    */
   private int count;

    /**
     * Dates and the list type are kept as raw Strings; no parsing, format check or validation
     * happens in this class.
     */
    private String last_date;
    private String list_type;
    /**
     * chart and pie are reached only through getGraphBean/setGraphBean and
     * getChartBean/setChartBean, so the field names differ from the bean-property names. Anything
     * that binds by field name sees chart and pie, while anything using JavaBeans properties sees
     * graphBean and chartBean, and renaming either side changes what each one sees.
     */
    private GraphEntry chart;
    private ChartBean pie;
    private StockInfo stockInfo;
    /**
     * list and list_cache hold the same row type but are separate references; setting one never
     * touches the other, and each reads null until its own setter runs.
     */
    private List<ListBean> list;
    private List<ListBean> list_cache;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    /**
     * Returns the stored text unchanged; an unset value comes back as null.
     */
    public String getLast_date() {
        return last_date;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getList_cache() {
        return list_cache;
    }

    /**
     * Keeps the reference the same way setList does; passing one list to both setters makes list
     * and list_cache the same shared object.
     */
    public void setList_cache(List<ListBean> list_cache) {
        this.list_cache = list_cache;
    }

    public com.dalterel.ztc.chance.bean.StockInfo getStockInfo() {
        return stockInfo;
    }

    /**
     * Replaces the reference outright; passing null clears it.
     */
    public void setStockInfo(StockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }

    // Backed by the "pie" field
    public  ChartBean getChartBean() {
        return pie;
    }

    /**
     * Writes the pie field; no setPie exists, so this pair is the only way to reach pie.
     */
    public void setChartBean(ChartBean chartBean) {
        this.pie = chartBean;
    }

    // Backed by the "chart" field
    public  GraphEntry getGraphBean() {
        return chart;
    }

    /**
     * Writes the chart field, mirroring setChartBean for pie.
     */
    public void setGraphBean(GraphEntry graphBean) {
        this.chart = graphBean;
    }

    /**
     * Declared after its accessors, which has no effect in Java; it reads null until
     * setDescription is called.
     */
    private String description;


    /**
     * One flat row type carrying many columns: security code and short name, titles, URLs and
     * dates, holdings before and after an event, short-selling, buyback, dividend and issue
     * figures. All of them are Strings with no conversion, so numeric columns must be parsed by
     * the reader, and any column that was not set stays null.
     */
    public static class ListBean {
        /**
         * Field names start with a capital letter and the accessors are named from them
         * (getReportTitle), so a rename has to keep each field and its get/set pair in step.
         */
        private String ReportTitle;
        private String DetailUrl;
        private String FileUrl;
        private String NoticeType_desc;
        private String HoldSumAfEvent;
        private String EffectDate;
        private String InfoTitle;
        private String OrgName;
        private String NoticeType;
        private String HoldSumBefEvent;
        private String ReleaseTime;
        private String SecuAbbr;
        private String ExDate;
        private String Content;
        private String EndDate;
        private String RatioInPostShare;
        private String CumulativeSum;
        private String PosCharacter;
        private String HRatioBefEvent;
        private String HkClosePrice;
        private String SecuCode;
        private String ChangeHoldSum;
        private String ChangeType;
        private String HRatioAfEvent;
        private String OrgLogo;
        /**
         * change, change_l, rate and ahpricerate are lowercase while the rest are capitalised;
         * their setters use this. because each parameter has the same name as its field.
         */
        private String change;
        private String change_l;
        private String rate;
        private String ShortShares;
        private String ShortAmt;
        private String TradingDay;
        private String AClosePrice;
        private String ExRightGoalPrice;
        private String CurrentRatingFlag;
        private String AggRepShortMoney;
        private String AggRepShortPos;
        private String ahpricerate;
        /**
         * Prices, ratios and sums such as ClosePrice are text. Comparing them as Strings orders
         * them by character rather than by value, so "9.5" sorts after "10.2".
         */
        private String ClosePrice;
        private String BuybackSum;
        private String BuybackMoney;
        private String CumulativeSumToTS;
        private String ExDiviDate;
        private String ReformType;
        private String DividendPayableDate;
        private String RatioInPriShare;
        private String IssueVol;
        private String IssuePrice;
        private String Statement;
        private String SchemeStatement;

        public String getAClosePrice() {
            return AClosePrice;
        }

        /**
         * The parameter has exactly the field's name, so this. is required; a bare AClosePrice =
         * AClosePrice would assign the parameter to itself and leave the field null.
         */
        public void setAClosePrice(String AClosePrice) {
            this.AClosePrice = AClosePrice;
        }

        public String getHkClosePrice() {
            return HkClosePrice;
        }

        /**
         * Here the parameter differs from the field only in case, and Java names are
         * case-sensitive, so the bare assignment reaches the field.
         */
        public void setHkClosePrice(String hkClosePrice) {
            HkClosePrice = hkClosePrice;
        }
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

        public String getOrgLogo() {
            return OrgLogo;
        }

        public void setOrgLogo(String orgLogo) {
            OrgLogo = orgLogo;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public String getReportTitle() {
            return ReportTitle;
        }

        public void setReportTitle(String reportTitle) {
            ReportTitle = reportTitle;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public String getDetailUrl() {
            return DetailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            DetailUrl = detailUrl;
        }

        public String getInfoTitle() {
            return InfoTitle;
        }

        public void setInfoTitle(String infoTitle) {
            InfoTitle = infoTitle;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String fileUrl) {
            FileUrl = fileUrl;
        }

        public String getClosePrice() {
            return ClosePrice;
        }

        public void setClosePrice(String closePrice) {
            ClosePrice = closePrice;
        }

        /**
         * change and change_l are two distinct text values; neither is computed from the prices
         * here.
         */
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

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getShortShares() {
            return ShortShares;
        }

        public void setShortShares(String shortShares) {
            ShortShares = shortShares;
        }

        public String getShortAmt() {
            return ShortAmt;
        }

        public void setShortAmt(String shortAmt) {
            ShortAmt = shortAmt;
        }

        public String getTradingDay() {
            return TradingDay;
        }

        public void setTradingDay(String tradingDay) {
            TradingDay = tradingDay;
        }

        public String getExRightGoalPrice() {
            return ExRightGoalPrice;
        }

        public void setExRightGoalPrice(String exRightGoalPrice) {
            ExRightGoalPrice = exRightGoalPrice;
        }

        public String getCurrentRatingFlag() {
            return CurrentRatingFlag;
        }

        public void setCurrentRatingFlag(String currentRatingFlag) {
            CurrentRatingFlag = currentRatingFlag;
        }

        /**
         * HoldSumBefEvent and HoldSumAfEvent are stored independently, and ChangeHoldSum is not
         * computed from their difference here, so the three can disagree.
         */
        public String getHoldSumBefEvent() {
            return HoldSumBefEvent;
        }

        public void setHoldSumBefEvent(String holdSumBefEvent) {
            HoldSumBefEvent = holdSumBefEvent;
        }

        public String getAggRepShortMoney() {
            return AggRepShortMoney;
        }

        public void setAggRepShortMoney(String aggRepShortMoney) {
            AggRepShortMoney = aggRepShortMoney;
        }

        public String getAggRepShortPos() {
            return AggRepShortPos;
        }

        public void setAggRepShortPos(String aggRepShortPos) {
            AggRepShortPos = aggRepShortPos;
        }

        public String getAhpricerate() {
            return ahpricerate;
        }

        public void setAhpricerate(String ahpricerate) {
            this.ahpricerate = ahpricerate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getHRatioBefEvent() {
            return HRatioBefEvent;
        }

        /**
         * The parameter shadows the field, as in setAClosePrice, so this. is what makes the write
         * land on the field.
         */
        public void setHRatioBefEvent(String HRatioBefEvent) {
            this.HRatioBefEvent = HRatioBefEvent;
        }

        public String getHoldSumAfEvent() {
            return HoldSumAfEvent;
        }

        public void setHoldSumAfEvent(String holdSumAfEvent) {
            HoldSumAfEvent = holdSumAfEvent;
        }

        public String getHRatioAfEvent() {
            return HRatioAfEvent;
        }

        /**
         * The parameter shadows the field in the same way as in setHRatioBefEvent.
         */
        public void setHRatioAfEvent(String HRatioAfEvent) {
            this.HRatioAfEvent = HRatioAfEvent;
        }

        public String getPosCharacter() {
            return PosCharacter;
        }

        public void setPosCharacter(String posCharacter) {
            PosCharacter = posCharacter;
        }

        public String getChangeHoldSum() {
            return ChangeHoldSum;
        }

        public void setChangeHoldSum(String changeHoldSum) {
            ChangeHoldSum = changeHoldSum;
        }

        public String getChangeType() {
            return ChangeType;
        }

        public void setChangeType(String changeType) {
            ChangeType = changeType;
        }

        public String getBuybackSum() {
            return BuybackSum;
        }

        public void setBuybackSum(String buybackSum) {
            BuybackSum = buybackSum;
        }

        public String getBuybackMoney() {
            return BuybackMoney;
        }

        public void setBuybackMoney(String buybackMoney) {
            BuybackMoney = buybackMoney;
        }

        /**
         * CumulativeSum and CumulativeSumToTS are separate fields; no accumulation happens in this
         * class.
         */
        public String getCumulativeSum() {
            return CumulativeSum;
        }

        public void setCumulativeSum(String cumulativeSum) {
            CumulativeSum = cumulativeSum;
        }

        public String getCumulativeSumToTS() {
            return CumulativeSumToTS;
        }

        public void setCumulativeSumToTS(String cumulativeSumToTS) {
            CumulativeSumToTS = cumulativeSumToTS;
        }

        public String getExDiviDate() {
            return ExDiviDate;
        }

        public void setExDiviDate(String exDiviDate) {
            ExDiviDate = exDiviDate;
        }

        public String getNoticeType_desc() {
            return NoticeType_desc;
        }

        public void setNoticeType_desc(String noticeType_desc) {
            NoticeType_desc = noticeType_desc;
        }

        public String getReformType() {
            return ReformType;
        }

        public void setReformType(String reformType) {
            ReformType = reformType;
        }

        public String getEffectDate() {
            return EffectDate;
        }

        public void setEffectDate(String effectDate) {
            EffectDate = effectDate;
        }

        public String getDividendPayableDate() {
            return DividendPayableDate;
        }

        public void setDividendPayableDate(String dividendPayableDate) {
            DividendPayableDate = dividendPayableDate;
        }

        public String getExDate() {
            return ExDate;
        }

        public void setExDate(String exDate) {
            ExDate = exDate;
        }

        public String getContent() {
            return Content;
        }

        /**
         * NoticeType and NoticeType_desc are separate fields; setting one does not fill the other.
         */
        public String getNoticeType() {
            return NoticeType;
        }

        public void setNoticeType(String noticeType) {
            NoticeType = noticeType;
        }

        /**
         * Placed after the NoticeType pair rather than beside getContent; member order has no
         * effect.
         */
        public void setContent(String content) {
            Content = content;
        }

        public String getRatioInPostShare() {
            return RatioInPostShare;
        }

        public void setRatioInPostShare(String ratioInPostShare) {
            RatioInPostShare = ratioInPostShare;
        }

        public String getRatioInPriShare() {
            return RatioInPriShare;
        }

        public void setRatioInPriShare(String ratioInPriShare) {
            RatioInPriShare = ratioInPriShare;
        }

        public String getIssueVol() {
            return IssueVol;
        }

        public void setIssueVol(String issueVol) {
            IssueVol = issueVol;
        }

        public String getIssuePrice() {
            return IssuePrice;
        }

        public void setIssuePrice(String issuePrice) {
            IssuePrice = issuePrice;
        }

        public String getStatement() {
            return Statement;
        }

        public void setStatement(String statement) {
            Statement = statement;
        }

        public String getSchemeStatement() {
            return SchemeStatement;
        }

        public void setSchemeStatement(String schemeStatement) {
            SchemeStatement = schemeStatement;
        }

        /**
         * Concatenates the short name and then the code with no separator, so "ABC" and "600000"
         * give "ABC600000". A null part prints as "null", so a row with neither value set gives
         * "nullnull".
         */
        @Override
        public String toString() {
            return getSecuAbbr() + getSecuCode();
        }
    }
}
