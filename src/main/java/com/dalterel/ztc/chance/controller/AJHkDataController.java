/*
 * Shows one stock's name and code, two premium rates and a line chart for the 机遇 A/H premium
 * module. Its flow matches the A/B module: BaseController takes the layout id from initViewResId,
 * the ViewBinder fills the annotated fields, and initData attaches the chart's highlight view.
 * refreshData then writes the five-day and three-month rates into the two rate views and shows or
 * hides the chart block. Views must be bound before initData, setOnTouch or refreshData runs.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.chart.entry.GraphEntry;
import com.dalterel.ztc.chart.linstener.OnTouch;
import com.dalterel.ztc.chart.weidgt.HighlightAHView;
import com.dalterel.ztc.chart.weidgt.LineView;
import com.dalterel.ztc.controller.BaseController;

/**
 * 机遇--AH股溢价模块
 */
public class AJHkDataController extends BaseController<ChanceStockBean> {


    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;//股名
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;//代码
    @Bind(R.id.ajbView)
    LineView ajbView;
    @Bind(R.id.ll_ajbView)
    LinearLayout llAJBView;
    @Bind(R.id.tv_premiumRate1)
    TextView tvPremiumRate;
    @Bind(R.id.tv_premiumRate2)
    TextView tvPremiumRate2;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public AJHkDataController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        // This layout must contain every id the ViewBinder requires, including tv_premiumRate1 and
        // tv_premiumRate2.
        return R.layout.layout_ah_data;
    }

    @Override
    public void initData(String... obj) {
        // Attaches a HighlightAHView built from layout_ah_highlight to the chart; the obj
        // arguments are not read.
        ajbView.setHighlightView(new HighlightAHView(mActivity, R.layout.layout_ah_highlight));
    }

    /**
     * Hands the listener directly to the chart view.
     */
    public void setOnTouch(OnTouch onTouch) {
        ajbView.setOnTouch(onTouch);
    }

    /**
     * bean must be non-null. A null StockInfo skips the text update, so the name, code and both
     * rates keep their previous values.
     */
    @Override
    public void refreshData(ChanceStockBean bean) {
        if (bean.getStockInfo() != null) {
            StockInfo info = bean.getStockInfo();
            tvSecuAbbr.setText(info.getSecuAbbr());
            tvSeCuCode.setText(info.getSecuCode());
            // The five-day rate goes in the first rate view and the three-month rate in the
            // second.
            tvPremiumRate.setText(info.getFive_day_rate());
            tvPremiumRate2.setText(info.getThree_month_rate());
        }
        GraphEntry graphEntry = bean.getGraphBean();
        // The chart needs a non-null, non-empty list. For example, a graph with zero points hides
        // llAJBView, and tvTime keeps its old text.
        if (graphEntry != null && graphEntry.getList() != null && !graphEntry.getList().isEmpty()) {
            llAJBView.setVisibility(View.VISIBLE);
            ajbView.setData(graphEntry);
            tvTime.setText(graphEntry.getList_type());
        }else {
            llAJBView.setVisibility(View.GONE);
        }
    }
}
