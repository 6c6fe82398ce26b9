/*
 * Extends BaseView with a stock-code click callback and a setter for the stock list.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.StockListBean;

import java.util.List;

public interface IRiseDownListView extends BaseView {
    void click(String code);

    void setRiseDownList(List<StockListBean> stockArrays);
}
