/*
 * Holds one page of news items plus the quote of the stock being viewed.
 */
package com.dalterel.ztc.bean;

import com.dalterel.ztc.chance.bean.StockInfo;
import java.util.List;

/**
 * 一只或一组股票的新闻、公告、研报；stockInfo 是所看股票的行情
 */
public class StockNewsBean {
    /**
     * count is a primitive, so an absent key reads as 0.
     */
    private int count;
    /**
     * stockInfo and list are filled independently, and either may be null.
     */
    private StockInfo stockInfo;
    private List<StockInListBean> list;

    public int getCount() {
        return count;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public List<StockInListBean> getList() {
        return list;
    }
}
