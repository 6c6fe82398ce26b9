/*
 * Holds one security's detail snapshot as plain mutable state. Every quote, share-count and
 * instrument field is a String kept exactly as set, with no parsing, formatting or validation.
 * Each getter returns what its setter last stored, or null if it was never set. Three nested types
 * carry structured parts: MainSecuBean for a single related security, and lists of SecuTabBean and
 * SlideBean entries. The outer class and all three nested classes implement Serializable, so a
 * whole instance, nested objects included, can go through Java object serialization. No method
 * depends on another or needs a call order.
 */
package com.dalterel.ztc.bean;

import java.io.Serializable;
import java.util.List;

public class StockInfoBean implements Serializable {
    /**
     * This fixed stream version governs Java serialization of this class; changing it makes
     * instances serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1458554826273407227L;
    /**
     * The price fields are Strings, so any comparison or arithmetic must first parse them and
     * handle null or non-numeric text; the bean never checks them.
     */
    private String open;
    private String prev;
    private String price;
    private String high;
    private String low;
    /**
     * No field is computed from another; change is not derived from price and prev, so whatever
     * fills the bean must supply each value itself.
     */
    private String change;
    private String change_l;
    /**
     * The a-prefixed fields are separate from change, change_l and price, with their own
     * accessors; setting price leaves aprice untouched.
     */
    private String achange_l;
    private String achange;
    private String aprice;
    private String ahpricerate;
    private String turnoverrate;
    private String volume;
    /**
     * This value belongs to the outer bean and is unrelated to the value field of SlideBean.
     */
    private String value;
    private String trustratio;
    private String volumeratio;
    private String marketvalue;
    private String zhenfu;//振幅
    private String innerdisc;
    private String outerdisc;
    private String avgprice;
    private String listedshares;//流通股
    private String paidupsharecomshare;//总股本
    private String listedmarketvalue;//流通市值
    /**
     * These names keep their capital initial, so code that reads fields by name rather than
     * through getters must use BasicEPS and IsAh as spelled.
     */
    private String BasicEPS;       //每股收益
    /**
     * Held as a String rather than a boolean, so any test on it is a text comparison that must
     * allow for null.
     */
    private String IsAh;        //A+H股标识
    private String specialtipinfo;//特别提示

    /**
     * MainSecu stays null until setMainSecu is called, so readers must null-check it before
     * reading its fields.
     */
    private MainSecuBean MainSecu;
    /**
     * The list setters store the reference passed in, not a copy, so later changes to that list
     * show through the getter. For serialization to succeed, the runtime List implementation must
     * itself be serializable.
     */
    private List<SecuTabBean> secutab_list;
    /**
     * slide_list is public as well as having accessors, so it can be read or replaced directly
     * without going through setSlide_list.
     */
    public List<SlideBean> slide_list;
    /**
     * Dates such as LastTradeDay, MaturityDate and ListedDate are raw text, so ordering them or
     * doing date arithmetic needs parsing in whatever format the source uses.
     */
    private String CompType;
    private String LastTradeDay;
    private String IdduChs;
    private String Peratio;
    private String ImpliedVolatility;
    private String BeShort;
    private String MinPriceChg;
    private String Currency;
    private String DividendYield;
    private String MaturityDate;
    private String ListedDate;
    private String AnnualHigh;//52周最高
    private String AnnualLow;//52周最低
    private String ListedStateDesc;
    private String PercofStillOut;
    private String StillOutNo;
    private String Premium;//溢价率
    private String EffectiveGearing;//有效杠杆
    private String Strike;//行权价
    private String Delta;
    private String RecoveryLevel;//收回价
    private String EntRatio;//行使比例
    private String StopTrade;
    private String IssueNo;
    private String IsStop;
    private String SecuAbbr;
    private String SecuCode;
    private String SecuType;
    /**
     * Kept as a String, so any test on it is a string comparison that must allow for null.
     */
    private String isCollect;

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getAnnualHigh() {
        return AnnualHigh;
    }

    /**
     * Setters for capitalised fields assign without this., which works because the parameter name
     * differs from the field only in case. Renaming the parameter to exactly match the field would
     * make the line a self-assignment that leaves the field unchanged.
     */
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

    public void setIdduChs(String idduChs) {
        IdduChs = idduChs;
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
     * Returns the stored nested object itself, so changes made through it alter this bean's state.
     */
    public MainSecuBean getMainSecu() {
        return MainSecu;
    }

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

    /**
     * The TradingUnit field is declared just after these accessors; Java resolves field references
     * anywhere in the class body, so the order has no effect.
     */
    public String getTradingUnit() {
        return TradingUnit;
    }

    public void setTradingUnit(String tradingUnit) {
        TradingUnit = tradingUnit;
    }

    private String TradingUnit;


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

    public String getIsAh() {
        return IsAh;
    }

    public void setIsAh(String isAh) {
        IsAh = isAh;
    }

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

    public String getSpecialtipinfo() {
        return specialtipinfo;
    }

    public void setSpecialtipinfo(String specialtipinfo) {
        this.specialtipinfo = specialtipinfo;
    }

    /**
     * Returns the stored list directly; it is null if never set, so callers that iterate must
     * check first.
     */
    public List<SecuTabBean> getSecutab_list() {
        return secutab_list;
    }

    public void setSecutab_list(List<SecuTabBean> secutab_list) {
        this.secutab_list = secutab_list;
    }

    public List<SlideBean> getSlide_list() {
        return slide_list;
    }

    public void setSlide_list(List<SlideBean> slide_list) {
        this.slide_list = slide_list;
    }

    /**
     * A name and value string pair held in slide_list. Its own serialVersionUID governs its stream
     * compatibility, independently of the outer class.
     */
    public static class SlideBean implements Serializable {
        private static final long serialVersionUID = -655623018232655536L;
        private String value;
        private String name;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds a single tabkey string per entry of secutab_list. It is Serializable so the outer
     * bean's list can be serialized with it.
     */
    public static class SecuTabBean implements Serializable {
        private static final long serialVersionUID = 7463367025590027655L;
        private String tabkey;

        public String getTabkey() {
            return tabkey;
        }

        public void setTabkey(String tabkey) {
            this.tabkey = tabkey;
        }
    }

    /**
     * A reduced set of the outer fields: code, abbreviation, type, price, change and change_l. It
     * has no link to the outer bean's fields of the same name, so setting one does not update the
     * other.
     */
    public static class MainSecuBean implements Serializable {
        private static final long serialVersionUID = 3530286965164348517L;
        private String change;
        private String change_l;
        private String price;
        private String SecuType;
        private String SecuAbbr;
        private String SecuCode;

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
