/*
 * Shows one stock's name, code, price and rate together with a line chart for the 机遇 A/B premium
 * module. BaseController supplies mActivity and takes the layout id from initViewResId, and the
 * matching ViewBinder fills the annotated fields. initData and setOnTouch both use ajbView, so
 * they must run after binding. refreshData then copies a ChanceStockBean into the text views and
 * shows the chart block or hides it.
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
import com.dalterel.ztc.chart.weidgt.HighlightAJBView;
import com.dalterel.ztc.chart.weidgt.LineView;
import com.dalterel.ztc.controller.BaseController;

/**
 * 机遇--AB股溢价模块
 */
public class AJBController extends BaseController<ChanceStockBean> {


    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;//股名
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;//代码
    @Bind(R.id.ajbView)
    LineView ajbView;
    @Bind(R.id.ll_ajbView)
    LinearLayout llAJBView;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public AJBController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        // Every id bound below must exist in this layout, or binding throws.
        return R.layout.layout_ajb;
    }

    @Override
    public void initData(String... obj) {
        // Gives the chart a HighlightAJBView inflated from its own layout; the obj arguments are
        // ignored.
        ajbView.setHighlightView(new HighlightAJBView(mActivity, R.layout.layout_ajb_highlight));
    }

    /**
     * Passes the touch listener straight to the chart; the controller keeps no copy of it.
     */
    public void setOnTouch(OnTouch onTouch) {
        ajbView.setOnTouch(onTouch);
    }

    /**
     * bean must be non-null. If getStockInfo() is null, the four text views keep whatever they
     * showed before rather than being cleared.
     */
    @Override
    public void refreshData(ChanceStockBean bean) {
        if (bean.getStockInfo() != null) {
            StockInfo info = bean.getStockInfo();
            tvSecuAbbr.setText(info.getSecuAbbr());
            tvSeCuCode.setText(info.getSecuCode());
            tvPrice.setText(info.getPrice());
            tvRate.setText(info.getRate());
        }
        GraphEntry graphEntry = bean.getGraphBean();
        // The chart block is shown only when the graph has a non-null, non-empty list. For
        // example, an empty list sets llAJBView to GONE and leaves tvTime and the chart's old data
        // untouched.
        if (graphEntry != null && graphEntry.getList() != null && !graphEntry.getList().isEmpty()) {
            llAJBView.setVisibility(View.VISIBLE);
            ajbView.setData(graphEntry);
            tvTime.setText(graphEntry.getList_type());
        }else {
            llAJBView.setVisibility(View.GONE);
        }
    }
}
