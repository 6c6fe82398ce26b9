/*
 * Refresh callback that receives a stock list and returns, for a given page size, which codes to
 * watch.
 */
package com.dalterel.ztc.inter;

import com.dalterel.ztc.bean.StockListBean;

import java.util.List;

public interface DataFetchRefreshManager {
    //数据监听
    void dataRefresh(List<StockListBean> stockListBeanList);

    String getSecuCode(int pageSize);//当前需要监听哪些secu
}
