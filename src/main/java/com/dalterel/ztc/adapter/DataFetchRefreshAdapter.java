package com.dalterel.ztc.adapter;

import com.dalterel.ztc.bean.StockListBean;

import java.util.List;

/**
 * 提取刷新数据
 */
public interface DataFetchRefreshAdapter {
    /**
     * 已有数据上直接刷新
     */
    void dataRefresh(List<StockListBean> list);
    /**
     * 获取已有数据
     *
     */
    List<StockListBean> getList();
}
