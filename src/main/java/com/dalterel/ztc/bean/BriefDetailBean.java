/*
 * Carries a chart object, a list_type string, an int count and a list of ListBean rows. ListBean
 * is one wide row type whose string fields cover holder names, prices, holding changes, buybacks,
 * short sales, dividends, ratings and notices, plus a generic name/value pair. Nothing in the
 * class ties list_type to which row fields are set, or keeps count in step with the list. Callers
 * fill and read each value through its own setter and getter.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class BriefDetailBean {

    /**
     * The field is named pie but is reached only through getChartBean and setChartBean, so
     * anything matching properties by field name sees pie, while anything matching by accessor
     * name sees chartBean; keep both in mind before renaming either.
     */
    private ChartBean pie;
    private String list_type;
    /**
     * Primitive int, so it reads 0 when never set rather than null; it is stored apart from list
     * and is not derived from list.size(), so the two can disagree.
     */
    private int count;
    /**
     * The same List reference is stored and returned, never copied, so edits through getList
     * change this bean's data; null until setList is called.
     */
    private List<ListBean> list;

    public ChartBean getChartBean() {
        return pie;
    }

    public void setChartBean(ChartBean chartBean) {
        this.pie = chartBean;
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
     * Single row type shared by every list this bean holds: each field is a String defaulting to
     * null, and only the fields a caller sets hold values. Numbers, ratios and dates such as
     * AvgPrice, Rate and EventDate stay as text, so any arithmetic or date ordering needs parsing
     * first.
     */
    public static class ListBean {

        /**
         * Blank lines only group the fields for layout; no field depends on another, and setting
         * one never clears or changes the rest.
         */
        private String ChiHolderName;
        private String AvgPrice;
        private String CumulativeSumToTS;
        private String EndDate;
        private String ReleaseTime;

        /**
         * Generic name/value pair kept beside the named fields; no code here links it to any of
         * them.
         */
        private String value;
        private String name;

        private String ChangeHoldSum;

        private String CsPosCharacterUnit;
        private String PosCharacter;

        private String ChangeType;
        private String EventDate;
        private String HoldSumAfEvent;
        private String HRatioAfEvent;
        private String BuybackSum;
        private String BuybackMoney;
        private String ShortShares;
        private String ShortAmt;
        private String Rate;
        private String TradingDay;

        private String FiscalYear;
        private String Statement;
        private String DividendPayableDate;

        private String OrgName;
        private String OrgLogo;
        private String CurrentRatingFlag;
        private String LastRatingFlag;
        /**
         * The current and last flags are held separately and never compared in this class; any
         * change between them is for the reader to work out.
         */
        private String ExRightGoalPrice;

        private String NoticeStartDate;
        private String Content;
        private String NoticeType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCumulativeSumToTS() {
            return CumulativeSumToTS;
        }

        /**
         * Assigns the capitalised field without this., which works because the parameter starts
         * lower case and does not shadow the field; renaming the parameter to match the field
         * would turn this into a self-assignment that leaves the field unchanged.
         */
        public void setCumulativeSumToTS(String cumulativeSumToTS) {
            CumulativeSumToTS = cumulativeSumToTS;
        }

        public String getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            AvgPrice = avgPrice;
        }

        public String getChiHolderName() {
            return ChiHolderName;
        }

        public void setChiHolderName(String chiHolderName) {
            ChiHolderName = chiHolderName;
        }

        public String getChangeHoldSum() {
            return ChangeHoldSum;
        }

        public void setChangeHoldSum(String changeHoldSum) {
            ChangeHoldSum = changeHoldSum;
        }

        public String getCsPosCharacterUnit() {
            return CsPosCharacterUnit;
        }

        public void setCsPosCharacterUnit(String csPosCharacterUnit) {
            CsPosCharacterUnit = csPosCharacterUnit;
        }

        public String getPosCharacter() {
            return PosCharacter;
        }

        public void setPosCharacter(String posCharacter) {
            PosCharacter = posCharacter;
        }

        public String getChangeType() {
            return ChangeType;
        }

        public void setChangeType(String changeType) {
            ChangeType = changeType;
        }

        public String getEventDate() {
            return EventDate;
        }

        public void setEventDate(String eventDate) {
            EventDate = eventDate;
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
         * Here the parameter has the field's exact name, so this. is what reaches the field;
         * dropping it would assign the parameter to itself.
         */
        public void setHRatioAfEvent(String HRatioAfEvent) {
            this.HRatioAfEvent = HRatioAfEvent;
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

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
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

        public String getRate() {
            return Rate;
        }

        public void setRate(String rate) {
            Rate = rate;
        }

        public String getTradingDay() {
            return TradingDay;
        }

        public void setTradingDay(String tradingDay) {
            TradingDay = tradingDay;
        }

        public String getFiscalYear() {
            return FiscalYear;
        }

        public void setFiscalYear(String fiscalYear) {
            FiscalYear = fiscalYear;
        }

        public String getStatement() {
            return Statement;
        }

        public void setStatement(String statement) {
            Statement = statement;
        }

        public String getDividendPayableDate() {
            return DividendPayableDate;
        }

        public void setDividendPayableDate(String dividendPayableDate) {
            DividendPayableDate = dividendPayableDate;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public String getOrgLogo() {
            return OrgLogo;
        }

        public void setOrgLogo(String orgLogo) {
            OrgLogo = orgLogo;
        }

        public String getCurrentRatingFlag() {
            return CurrentRatingFlag;
        }

        public void setCurrentRatingFlag(String currentRatingFlag) {
            CurrentRatingFlag = currentRatingFlag;
        }

        public String getLastRatingFlag() {
            return LastRatingFlag;
        }

        public void setLastRatingFlag(String lastRatingFlag) {
            LastRatingFlag = lastRatingFlag;
        }

        public String getExRightGoalPrice() {
            return ExRightGoalPrice;
        }

        public void setExRightGoalPrice(String exRightGoalPrice) {
            ExRightGoalPrice = exRightGoalPrice;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public String getNoticeStartDate() {
            return NoticeStartDate;
        }

        public void setNoticeStartDate(String noticeStartDate) {
            NoticeStartDate = noticeStartDate;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getNoticeType() {
            return NoticeType;
        }

        public void setNoticeType(String noticeType) {
            NoticeType = noticeType;
        }
    }
}
