/*
 * Serializable holder for one security's quote and detail values, each stored as a String exactly
 * as set, plus a nested MainSecuBean with a smaller set of price fields. The class holds no logic
 * beyond getters and setters, so nothing is checked, parsed or formatted. Callers get back what
 * they stored, and a value that was never set is null. Field names mix leading capitals and
 * lowercase, but each accessor capitalises only the first letter, so getAnnualHigh reads
 * AnnualHigh and getHigh reads high.
 */
package com.dalterel.ztc.bean;

import java.io.Serializable;

public class KChartBean implements Serializable {

    /**
     * A fixed UID keeps serialized instances compatible across compatible class changes. Changing
     * it makes previously serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1458554826273407227L;

    /**
     * Numeric-looking values such as high, low, price and volume are kept as text, so any
     * arithmetic must parse them first and must handle null.
     */
    private String SecuType;
    private String high;
    private String low;
    private String AnnualHigh;
    private String AnnualLow;
    private String open;
    private String price;
    private String prev;
    private String zhenfu;
    private String volume;
    private String turnoverrate;
    private String change;
    private String change_l;
    private String outerdisc;
    private String innerdisc;
    private String BeShort;
    private String CompType;
    private String Currency;
    private String IdduChs;
    private String Peratio;
    private String ListedDate;
    private String MinPriceChg;
    private String PercofStillOut;
    private String SecuCode;
    private String SecuAbbr;
    private String TradingUnit;
    private String Premium;
    private String volumeratio;
    private String value;
    private String avgprice;
    /**
     * A separate object that is serialized along with this one. It stays null unless setMainSecu
     * is called.
     */
    private MainSecuBean MainSecu;
    /**
     * The only primitive field: it defaults to false instead of null, and its getter is named
     * getIsAh, not isIsAh.
     */
    private boolean IsAh;
    private String listedmarketvalue;
    private String listedshares;
    private String marketvalue;
    private String paidupsharecomshare;
    private String trustratio;

    private String RecoveryLevel;
    private String EffectiveGearing;
    private String StillOutNo;
    private String IssueNo;
    private String StopTrade;
    private String EntRatio;
    private String IsStop;
    private String ImpliedVolatility;
    private String DividendYield;
    private String MaturityDate;
    private String Delta;
    private String LastTradeDay;
    private String ListedStateDesc;
    private String Strike;
    /**
     * The underscore is kept in the accessor names getCollect_id and setCollect_id, as it is for
     * change_l and achange_l.
     */
    private String collect_id;
    private String BasicEPS;
    private String aprice;
    private String achange_l;
    private String achange;
    private String ahpricerate;


    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }

    public String getAnnualHigh() {
        return AnnualHigh;
    }

    public void setAnnualHigh(String annualHigh) {
        AnnualHigh = annualHigh;
    }

    public String getAnnualLow() {
        return AnnualLow;
    }

    public void setAnnualLow(String annualLow) {
        AnnualLow = annualLow;
    }

    public String getBeShort() {
        return BeShort;
    }

    public void setBeShort(String beShort) {
        BeShort = beShort;
    }

    public String getCompType() {
        return CompType;
    }

    public void setCompType(String compType) {
        CompType = compType;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getDelta() {
        return Delta;
    }

    public void setDelta(String delta) {
        Delta = delta;
    }

    public String getDividendYield() {
        return DividendYield;
    }

    public void setDividendYield(String dividendYield) {
        DividendYield = dividendYield;
    }

    public String getEffectiveGearing() {
        return EffectiveGearing;
    }

    public void setEffectiveGearing(String effectiveGearing) {
        EffectiveGearing = effectiveGearing;
    }

    public String getEntRatio() {
        return EntRatio;
    }

    public void setEntRatio(String entRatio) {
        EntRatio = entRatio;
    }

    public String getIdduChs() {
        return IdduChs;
    }

    /**
     * The parameter is spelled iddUChs, but the value is stored in IdduChs and read back by
     * getIdduChs.
     */
    public void setIdduChs(String iddUChs) {
        IdduChs = iddUChs;
    }

    public String getImpliedVolatility() {
        return ImpliedVolatility;
    }

    public void setImpliedVolatility(String impliedVolatility) {
        ImpliedVolatility = impliedVolatility;
    }

    public String getIsStop() {
        return IsStop;
    }

    public void setIsStop(String isStop) {
        IsStop = isStop;
    }

    public String getIssueNo() {
        return IssueNo;
    }

    public void setIssueNo(String issueNo) {
        IssueNo = issueNo;
    }

    public String getLastTradeDay() {
        return LastTradeDay;
    }

    public void setLastTradeDay(String lastTradeDay) {
        LastTradeDay = lastTradeDay;
    }

    public String getListedDate() {
        return ListedDate;
    }

    public void setListedDate(String listedDate) {
        ListedDate = listedDate;
    }

    public String getListedStateDesc() {
        return ListedStateDesc;
    }

    public void setListedStateDesc(String listedStateDesc) {
        ListedStateDesc = listedStateDesc;
    }

    /**
     * Returns the stored reference, so changes made through it also change this object.
     */
    public MainSecuBean getMainSecu() {
        return MainSecu;
    }

    /**
     * Stores the reference as given, and passing null clears it.
     */
    public void setMainSecu(MainSecuBean mainSecu) {
        MainSecu = mainSecu;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        MaturityDate = maturityDate;
    }

    public String getMinPriceChg() {
        return MinPriceChg;
    }

    public void setMinPriceChg(String minPriceChg) {
        MinPriceChg = minPriceChg;
    }

    public String getPeratio() {
        return Peratio;
    }

    public void setPeratio(String peratio) {
        Peratio = peratio;
    }

    public String getPercofStillOut() {
        return PercofStillOut;
    }

    public void setPercofStillOut(String percofStillOut) {
        PercofStillOut = percofStillOut;
    }

    public String getPremium() {
        return Premium;
    }

    public void setPremium(String premium) {
        Premium = premium;
    }

    public String getRecoveryLevel() {
        return RecoveryLevel;
    }

    public void setRecoveryLevel(String recoveryLevel) {
        RecoveryLevel = recoveryLevel;
    }

    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public void setSecuAbbr(String secuAbbr) {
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

    public String getStillOutNo() {
        return StillOutNo;
    }

    public void setStillOutNo(String stillOutNo) {
        StillOutNo = stillOutNo;
    }

    public String getStopTrade() {
        return StopTrade;
    }

    public void setStopTrade(String stopTrade) {
        StopTrade = stopTrade;
    }

    public String getStrike() {
        return Strike;
    }

    public void setStrike(String strike) {
        Strike = strike;
    }

    public String getTradingUnit() {
        return TradingUnit;
    }

    public void setTradingUnit(String tradingUnit) {
        TradingUnit = tradingUnit;
    }

    public String getAvgprice() {
        return avgprice;
    }

    public void setAvgprice(String avgprice) {
        this.avgprice = avgprice;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    /**
     * change and change_l are independent fields; setting one does not touch the other.
     */
    public String getChange_l() {
        return change_l;
    }

    public void setChange_l(String change_l) {
        this.change_l = change_l;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getInnerdisc() {
        return innerdisc;
    }

    public void setInnerdisc(String innerdisc) {
        this.innerdisc = innerdisc;
    }

    public String getListedmarketvalue() {
        return listedmarketvalue;
    }

    public void setListedmarketvalue(String listedmarketvalue) {
        this.listedmarketvalue = listedmarketvalue;
    }

    public String getListedshares() {
        return listedshares;
    }

    public void setListedshares(String listedshares) {
        this.listedshares = listedshares;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getMarketvalue() {
        return marketvalue;
    }

    public void setMarketvalue(String marketvalue) {
        this.marketvalue = marketvalue;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getOuterdisc() {
        return outerdisc;
    }

    public void setOuterdisc(String outerdisc) {
        this.outerdisc = outerdisc;
    }

    public String getPaidupsharecomshare() {
        return paidupsharecomshare;
    }

    public void setPaidupsharecomshare(String paidupsharecomshare) {
        this.paidupsharecomshare = paidupsharecomshare;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTrustratio() {
        return trustratio;
    }

    public void setTrustratio(String trustratio) {
        this.trustratio = trustratio;
    }

    public String getTurnoverrate() {
        return turnoverrate;
    }

    public void setTurnoverrate(String turnoverrate) {
        this.turnoverrate = turnoverrate;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolumeratio() {
        return volumeratio;
    }

    public void setVolumeratio(String volumeratio) {
        this.volumeratio = volumeratio;
    }

    public String getZhenfu() {
        return zhenfu;
    }

    public void setZhenfu(String zhenfu) {
        this.zhenfu = zhenfu;
    }

    public String getBasicEPS() {
        return BasicEPS;
    }

    public void setBasicEPS(String basicEPS) {
        BasicEPS = basicEPS;
    }

    /**
     * Returns false if setIsAh was never called.
     */
    public boolean getIsAh() {
        return IsAh;
    }

    public void setIsAh(boolean isAh) {
        IsAh = isAh;
    }

    /**
     * aprice, achange_l, achange and ahpricerate are plain text fields like the rest, with no link
     * to price or change.
     */
    public String getAprice() {
        return aprice;
    }

    public void setAprice(String aprice) {
        this.aprice = aprice;
    }

    public String getAchange_l() {
        return achange_l;
    }

    public void setAchange_l(String achange_l) {
        this.achange_l = achange_l;
    }

    public String getAchange() {
        return achange;
    }

    public void setAchange(String achange) {
        this.achange = achange;
    }

    public String getAhpricerate() {
        return ahpricerate;
    }

    public void setAhpricerate(String ahpricerate) {
        this.ahpricerate = ahpricerate;
    }

    /**
     * Static, so an instance needs no enclosing KChartBean. It implements Serializable itself,
     * which KChartBean's serialization needs because it holds this as a field.
     */
    public static class MainSecuBean implements Serializable {

        /**
         * Versions this nested class's serialized form separately from the outer UID.
         */
        private static final long serialVersionUID = 3530286965164348517L;

        /**
         * Field names repeat some of the outer class's names, but the values are stored separately
         * from the outer fields.
         */
        private String change;
        private String change_l;
        private String price;
        private String SecuAbbr;
        private String SecuCode;
        private String SecuType;


        /**
         * Like the outer class, these accessors store and return values unchanged, null included.
         */
        public String getSecuType() {
            return SecuType;
        }

        public void setSecuType(String secuType) {
            SecuType = secuType;
        }

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public void setSecuAbbr(String secuAbbr) {
            SecuAbbr = secuAbbr;
        }

        public String getSecuCode() {
            return SecuCode;
        }

        public void setSecuCode(String secuCode) {
            SecuCode = secuCode;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
