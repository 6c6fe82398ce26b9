/*
 * Event carrying a list of stock-group entries; the constructor and getter pass the same list
 * reference through, with no copy.
 */
package com.dalterel.ztc.event;

import com.dalterel.ztc.bean.StockGroupBean;

import java.util.List;

public class GroupChange {
    private List <StockGroupBean.ListBean> mList;

    public GroupChange(List <StockGroupBean.ListBean> mList) {
        this.mList = mList;
    }

    public List <StockGroupBean.ListBean> getmList() {
        return mList;
    }
}
