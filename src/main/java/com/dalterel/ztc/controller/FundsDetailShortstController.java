/*
 * Shows a short-selling chart on the detail screen. It raises the chart's left y-axis maximum by
 * half before handing the bean to the chart component.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.widget.funds.FundsShortComponent;

public class FundsDetailShortstController extends BaseController {

    @Bind(R.id.shortSellView)
    FundsShortComponent shortSellView;

    public FundsDetailShortstController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.funds_detail_shortst;
    }

    public void setData(ChartBean chartBean) {
        // The bean is changed in place, so calling setData twice with the same bean scales it
        // again. For example, 10 becomes 15, then 22.5.
        chartBean.setLeft_y_max(chartBean.getLeft_y_max() * 1.5f);
        shortSellView.setData(chartBean);
    }
}
