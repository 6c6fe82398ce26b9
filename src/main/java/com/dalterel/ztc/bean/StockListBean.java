/*
 * Holds one row of a stock list. It carries identity strings such as code, type and abbreviation,
 * quote strings including the a- and adr-prefixed variants, and a few int and boolean fields for
 * list state. All values are stored as given, with no parsing or cross-field calculation. Unlike
 * StockInfoBean, this class does not implement Serializable, so it cannot go through Java object
 * serialization directly.
 */
package com.dalterel.ztc.bean;

public class StockListBean {

    private String SecuCode;
    private String SecuType;
    private String SecuAbbr;
    private String SecuCodeAbbr;
    private String explain;
    /**
     * top is a String; its getter, isTop, returns that text as is, or null when unset.
     */
    private String top;
    /**
     * A primitive boolean, so an unset value reads as false rather than null. The accessors
     * isSelect and setSelect expose it under the boolean bean pattern as the property select.
     */
    private boolean isSelect;
    /**
     * order, del and collect_id are primitive ints, so a missing value reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int order;
    private int del;
    private int collect_id;

    private String high;
    private String low;
    private String open;
    private String price;
    private String value;
    private String volume;
    private String change;
    private String change_l;
    private String prev;
    private String achange;
    private String achange_l;
    private String aprice;
    /**
     * IssuePrice keeps its capital initial, and setIssuePrice assigns it without this. because the
     * parameter differs in case.
     */
    private String IssuePrice;
    private String totalChange;
    /**
     * The adr-prefixed strings are independent fields; none is derived from change, price or
     * compare_hk_change.
     */
    private String adr_change;
    private String adr_change_l;
    private String adr_code;
    private String adr_hk_price;
    private String compare_hk_change;//与港股对比涨幅
    private String ahpricerate;//AH溢价
    private String market_value;//市值

    public String isTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getIssuePrice() {
        return IssuePrice;
    }

    public void setIssuePrice(String issuePrice) {
        IssuePrice = issuePrice;
    }

    public String getTotalChange() {
        return totalChange;
    }

    public void setTotalChange(String totalChange) {
        this.totalChange = totalChange;
    }

    public String getAdr_change() {
        return adr_change;
    }

    public void setAdr_change(String adr_change) {
        this.adr_change = adr_change;
    }

    public String getAdr_change_l() {
        return adr_change_l;
    }

    public void setAdr_change_l(String adr_change_l) {
        this.adr_change_l = adr_change_l;
    }

    public String getAdr_code() {
        return adr_code;
    }

    public void setAdr_code(String adr_code) {
        this.adr_code = adr_code;
    }

    public String getAdr_hk_price() {
        return adr_hk_price;
    }

    public void setAdr_hk_price(String adr_hk_price) {
        this.adr_hk_price = adr_hk_price;
    }

    public String getCompare_hk_change() {
        return compare_hk_change;
    }

    public void setCompare_hk_change(String compare_hk_change) {
        this.compare_hk_change = compare_hk_change;
    }

    public String getSecuType() {
        return SecuType;
    }

    public void setSecuType(String secuType) {
        SecuType = secuType;
    }



    public String getAprice() {
        return aprice;
    }

    public void setAprice(String aprice) {
        this.aprice = aprice;
    }

    public String getAhpricerate() {
        return ahpricerate;
    }

    public void setAhpricerate(String ahpricerate) {
        this.ahpricerate = ahpricerate;
    }

    public String getAchange() {
        return achange;
    }

    public void setAchange(String achange) {
        this.achange = achange;
    }

    public String getAchange_l() {
        return achange_l;
    }

    public void setAchange_l(String achange_l) {
        this.achange_l = achange_l;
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

    /**
     * Here the parameter has exactly the field's name, so the this. qualifier is required; without
     * it the assignment would only overwrite the parameter.
     */
    public void setSecuCode(String SecuCode) {
        this.SecuCode = SecuCode;
    }

    public String getSecuCodeAbbr() {
        return SecuCodeAbbr;
    }

    public void setSecuCodeAbbr(String secuCodeAbbr) {
        SecuCodeAbbr = secuCodeAbbr;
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

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getMarket_value() {
        return market_value;
    }

    public void setMarket_value(String market_value) {
        this.market_value = market_value;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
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
}
