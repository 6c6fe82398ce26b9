/*
 * Holds one page count plus the listed stocks.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 行情榜单的一页（涨跌幅、成交额、AH、ADR、新股等）
 */
public class QuotationTabBean {
    /**
     * count is a primitive, so a missing key reads as 0.
     */
    private int count;
    private List<StockListBean> list;

    public int getCount() {
        return count;
    }

    public List<StockListBean> getList() {
        return list;
    }
}
