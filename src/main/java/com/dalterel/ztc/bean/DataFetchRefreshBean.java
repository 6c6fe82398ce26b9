/*
 * Wraps one list of StockListBean rows; the getter returns the stored reference, which is null
 * until set.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 刷新接口的bean
 */
public class DataFetchRefreshBean {
    private List<StockListBean> list;

    public List<StockListBean> getList() {
        return list;
    }

    public void setList(List<StockListBean> list) {
        this.list = list;
    }
}
