/*
 * Holds a three-level result. It is an outer list of entries, each with msg and status strings and
 * one data block. Each block has list_type, list_key and report_type strings, a max_data object
 * and a list of flat row records. Nothing here computes, checks or copies anything: every getter
 * returns exactly what its setter stored, so lists are shared references and unset fields stay
 * null, or 0 for the int and 0.0f for the float. A caller reaches a row by getList(), then
 * getData(), then getList() again, checking each step for null.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class CompanyBean {

    /**
     * Outer list, null until setList runs; getList returns this same reference, so adding or
     * removing items through it changes the bean.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show up
     * here too.
     */
    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One outer entry whose data, msg and status are stored independently; no code here ties
     * status to whether data is present, so readers of getData() must handle null themselves.
     */
    public static class ListBeanX {

        private DataBean data;
        private String msg;
        private String status;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Block of one entry; PriceUpZoneMaxBean is not imported, so it resolves from this
         * package, and this class only stores and returns it.
         */
        public static class DataBean {

            /**
             * These three keys are plain text; nothing here compares them to known values, so
             * empty, null or unexpected strings are kept as given.
             */
            private String list_type;
            private String list_key;
            private String report_type;
            private PriceUpZoneMaxBean max_data;
            /**
             * Rows of this block, all of the single flat ListBean type below, whatever list_type
             * holds.
             */
            private List<ListBean> list;

            /**
             * Returns the stored object or null; nothing here builds a default.
             */
            public PriceUpZoneMaxBean getMax_data() {
                return max_data;
            }

            public void setMax_data(PriceUpZoneMaxBean max_data) {
                this.max_data = max_data;
            }

            public String getList_type() {
                return list_type;
            }

            public void setList_type(String list_type) {
                this.list_type = list_type;
            }

            public String getList_key() {
                return list_key;
            }

            public void setList_key(String list_key) {
                this.list_key = list_key;
            }

            public String getReport_type() {
                return report_type;
            }

            public void setReport_type(String report_type) {
                this.report_type = report_type;
            }

            /**
             * Returns the stored row list or null, so callers iterating it must check first.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row with fields named after many unrelated topics side by side. No field depends
             * on another and no method fills one from another, so a row may carry any subset; the
             * rest stay null, with percent at 0 and ExRightGoalPricePercent at 0.0f.
             */
            public static class ListBean {

                /**
                 * Apart from percent and ExRightGoalPricePercent every field is a String, so
                 * numbers and dates are kept as text and need parsing before arithmetic or
                 * sorting; as strings, "12.5" sorts before "9.0" because '1' comes before '9'.
                 */
                private String TradingDay;
                private String FiscalYear;
                private String EventDate;
                private String Statement;
                private String DividendPayableDate;
                private String Rate;
                private String SHName;
                private String HSInTotalShares;
                private String cname;
                private String cvalue;
                private String ChiHolderName;
                private String plate_id;
                private String plate_type;
                private String PositionName;
                private String EquityVolume;
                private String PersonalEquity;
                private String CurrentRatingFlag;
                private String ReleaseTime;
                private String Content;  //内容

                /**
                 * ShortShares and ShortAmt follow the same rule: text in, the same text out, with
                 * no unit conversion.
                 */
                private String ShortShares;
                private String ShortAmt;

                /**
                 * name, value and change are generic label fields; nothing here fixes their format
                 * or links change to value.
                 */
                private String name;
                private String value;
                private String change;
                /**
                 * An int, so it defaults to 0 and holds no fraction; a getPercent() of 0 looks the
                 * same whether 0 was set or nothing was.
                 */
                private int percent;
                /**
                 * Stored as a float while ExRightGoalPrice beside it is a String; the two are set
                 * separately and no code here keeps them consistent.
                 */
                private float ExRightGoalPricePercent;
                private String ExRightGoalPrice;
                private String UpRate;
                private String BirthYM;
                private String LeaderName;
                private String ChangeHoldSum;
                private String PosCharacter;
                private String ChangeType;
                private String BuybackSum;
                private String BuybackMoney;
                private String EndDate;
                private String OrgName;
                private String OrgLogo;
                private String NoticeStartDate;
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

                public String getChange() {
                    return change;
                }

                public void setChange(String change) {
                    this.change = change;
                }

                public int getPercent() {
                    return percent;
                }

                public void setPercent(int percent) {
                    this.percent = percent;
                }

                public String getPlate_type() {
                    return plate_type;
                }

                public void setPlate_type(String plate_type) {
                    this.plate_type = plate_type;
                }

                public float getExRightGoalPricePercent() {
                    return ExRightGoalPricePercent;
                }

                /**
                 * The parameter starts lower-case and the field upper-case, so the bare name on
                 * the left is the field; giving the parameter the field's exact name would make
                 * this a self-assignment that leaves the field unchanged.
                 */
                public void setExRightGoalPricePercent(float exRightGoalPricePercent) {
                    ExRightGoalPricePercent = exRightGoalPricePercent;
                }

                public String getUpRate() {
                    return UpRate;
                }

                public void setUpRate(String upRate) {
                    UpRate = upRate;
                }

                public String getExRightGoalPrice() {
                    return ExRightGoalPrice;
                }

                public void setExRightGoalPrice(String exRightGoalPrice) {
                    ExRightGoalPrice = exRightGoalPrice;
                }

                public String getBirthYM() {
                    return BirthYM;
                }

                public void setBirthYM(String birthYM) {
                    BirthYM = birthYM;
                }

                public String getLeaderName() {
                    return LeaderName;
                }

                public void setLeaderName(String leaderName) {
                    LeaderName = leaderName;
                }

                public String getChangeHoldSum() {
                    return ChangeHoldSum;
                }

                public void setChangeHoldSum(String changeHoldSum) {
                    ChangeHoldSum = changeHoldSum;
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

                /**
                 * Returns the stored text; the caller must parse any sum or money value itself and
                 * also handle null.
                 */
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

                public String getOrgName() {
                    return OrgName;
                }

                public void setOrgName(String orgName) {
                    OrgName = orgName;
                }

                /**
                 * Returns the stored text; nothing here loads or validates it.
                 */
                public String getOrgLogo() {
                    return OrgLogo;
                }

                public void setOrgLogo(String orgLogo) {
                    OrgLogo = orgLogo;
                }

                public String getNoticeStartDate() {
                    return NoticeStartDate;
                }

                public void setNoticeStartDate(String noticeStartDate) {
                    NoticeStartDate = noticeStartDate;
                }

                public String getNoticeType() {
                    return NoticeType;
                }

                public void setNoticeType(String noticeType) {
                    NoticeType = noticeType;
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

                /**
                 * Returns Rate as text, never parsed; a caller converting it must handle null and
                 * non-numeric input.
                 */
                public String getRate() {
                    return Rate;
                }

                public void setRate(String rate) {
                    Rate = rate;
                }

                /**
                 * Dates such as TradingDay come back in whatever text format was stored; no
                 * parsing, validation or time zone handling happens here.
                 */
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

                public String getEventDate() {
                    return EventDate;
                }

                public void setEventDate(String eventDate) {
                    EventDate = eventDate;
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

                public String getSHName() {
                    return SHName;
                }

                /**
                 * Here the parameter has the field's exact name, so the this. prefix is what makes
                 * the assignment reach the field.
                 */
                public void setSHName(String SHName) {
                    this.SHName = SHName;
                }

                public String getHSInTotalShares() {
                    return HSInTotalShares;
                }

                public void setHSInTotalShares(String HSInTotalShares) {
                    this.HSInTotalShares = HSInTotalShares;
                }

                public String getCname() {
                    return cname;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public String getCvalue() {
                    return cvalue;
                }

                public void setCvalue(String cvalue) {
                    this.cvalue = cvalue;
                }

                public String getChiHolderName() {
                    return ChiHolderName;
                }

                public void setChiHolderName(String ChiHolderName) {
                    this.ChiHolderName = ChiHolderName;
                }

                public String getPlate_id() {
                    return plate_id;
                }

                public void setPlate_id(String plate_id) {
                    this.plate_id = plate_id;
                }

                public String getPositionName() {
                    return PositionName;
                }

                public void setPositionName(String PositionName) {
                    this.PositionName = PositionName;
                }

                public String getEquityVolume() {
                    return EquityVolume;
                }

                public void setEquityVolume(String EquityVolume) {
                    this.EquityVolume = EquityVolume;
                }

                public String getPersonalEquity() {
                    return PersonalEquity;
                }

                public void setPersonalEquity(String PersonalEquity) {
                    this.PersonalEquity = PersonalEquity;
                }

                /**
                 * A String, not a boolean, so callers must compare text; null and unexpected text
                 * pass through unchanged.
                 */
                public String getCurrentRatingFlag() {
                    return CurrentRatingFlag;
                }

                public void setCurrentRatingFlag(String CurrentRatingFlag) {
                    this.CurrentRatingFlag = CurrentRatingFlag;
                }

                /**
                 * ReleaseTime is text as stored; ordering rows by the string only works if every
                 * value shares one fixed-width format.
                 */
                public String getReleaseTime() {
                    return ReleaseTime;
                }

                public void setReleaseTime(String ReleaseTime) {
                    this.ReleaseTime = ReleaseTime;
                }

                public String getContent() {
                    return Content;
                }

                /**
                 * Stores the text as given, with no trimming or length limit.
                 */
                public void setContent(String Content) {
                    this.Content = Content;
                }
            }
        }
    }
}
