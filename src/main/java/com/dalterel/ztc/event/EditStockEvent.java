/*
 * Event handing over the stock list after editing, exposed as a public, reassignable field.
 */
package com.dalterel.ztc.event;

import com.dalterel.ztc.bean.StockListBean;

import java.util.List;

public class EditStockEvent {

    public List<StockListBean> editCompleteList;

    public EditStockEvent(List<StockListBean> editCompleteList) {

        this.editCompleteList = editCompleteList;
    }

}
