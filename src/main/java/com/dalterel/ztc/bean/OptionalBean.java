/*
 * Wraps the group's stocks in one list that stays null if absent.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 一个自选股分组里的股票
 */
public class OptionalBean {
    private List<StockListBean> list;

    public List<StockListBean> getList() {
        return list;
    }
}
