/*
 * Shows a buyback chart on the detail screen, using the funds_detail_buyback layout. It passes a
 * ChartBean straight to the bound chart component.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.widget.funds.FundsBuyBackComponent;

public class FundsDetailBuyBackController extends BaseController {
    @Bind(R.id.tv_Buyback)
    FundsBuyBackComponent tvBuyback;

    public FundsDetailBuyBackController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.funds_detail_buyback;
    }

    /**
     * The bean is passed on unchanged, unlike the short-selling controllers, which scale its left
     * axis first.
     */
    public void setData(ChartBean chartBean) {
        tvBuyback.setData(chartBean);
    }
}
