/*
 * Fills a stock header in layout_researchreport with abbreviation, code, price and change from a
 * StockInfo, its four text views supplied by ResearchReportController$$ViewBinder.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.util.color.ColorUtil;

/**
 * 研报列表Controller, 头部个股
 */
public class ResearchReportController extends BaseController<StockInfo> {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_change)
    TextView tvChange;

    public ResearchReportController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.layout_researchreport;
    }

    @Override
    public void refreshData(StockInfo stockInfo) {
        tvSecuAbbr.setText(stockInfo.getSecuAbbr());
        tvSeCuCode.setText(stockInfo.getSecuCode());
        tvPrice.setText(stockInfo.getPrice());
        tvChange.setText(stockInfo.getChange());
        ColorUtil.with(mActivity).load(stockInfo.getChange_l(),tvPrice,tvChange);
    }

}
