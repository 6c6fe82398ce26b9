/*
 * Holds one quote as plain strings: code, short name, type, price and two change figures. Nothing
 * here parses or checks them.
 */
package com.dalterel.ztc.bean;

/**
 * 港股首页指数格子里的一个指数
 */
public class IndexInListBean {
    private String SecuCode;
    private String SecuAbbr;
    private String SecuType;
    private String price;
    private String change;
    /**
     * change_l is returned as is, next to change. Neither value is parsed here, so any numeric use
     * needs a parse that can fail on empty or missing text.
     */
    private String change_l;

    public String getSecuCode() {
        return SecuCode;
    }

    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public String getSecuType() {
        return SecuType;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }

    public String getChange_l() {
        return change_l;
    }
}
