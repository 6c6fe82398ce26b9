/*
 * A read-only pair whose capitalised field names are kept as they stand; renaming them changes
 * their keys.
 */
package com.dalterel.ztc.bean;

/**
 * 各行情数据行共有的股票简称和代码
 */
public class BaseBean {
    private String SecuAbbr;
    private String SecuCode;

    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public String getSecuCode() {
        return SecuCode;
    }
}
