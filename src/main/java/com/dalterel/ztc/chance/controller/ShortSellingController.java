/*
 * Fills the short-selling layout from a ChanceStockBean. Name, code and two rate/description pairs
 * come from the bean's StockInfo, and the chart data goes to a FundsShortComponent. The generated
 * binder sets the view fields, and refreshData relies on that having happened. The chart container
 * is hidden whenever there are no chart points to draw.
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
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.widget.funds.FundsShortComponent;

public class ShortSellingController extends BaseController<ChanceStockBean> {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.shortSellView)
    FundsShortComponent shortSellView;
    @Bind(R.id.ll_chart)
    LinearLayout mChart;
    @Bind(R.id.tv_five_day_rate_desc)
    TextView tvFiveDayRateDesc;
    @Bind(R.id.tv_five_day_rate)
    TextView tvFiveDayRate;
    @Bind(R.id.tv_three_month_rate_desc)
    TextView tvThreeMonthRateDesc;
    @Bind(R.id.tv_three_month_rate)
    TextView tvThreeMonthRate;

    public ShortSellingController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.layout_shortselling;
    }
    @Override
    public void refreshData(ChanceStockBean item) {
        // The item itself is dereferenced without a check, so callers must pass a non-null bean.
        // If its stock info is null, the text views keep whatever they showed before.
        if (item.getStockInfo() != null) {
            StockInfo stockInfo = item.getStockInfo();
            tvSecuAbbr.setText(stockInfo.getSecuAbbr());
            tvSeCuCode.setText(stockInfo.getSecuCode());
            tvFiveDayRateDesc.setText(stockInfo.getFive_day_rate_desc());
            tvFiveDayRate.setText(stockInfo.getFive_day_rate());
            tvThreeMonthRateDesc.setText(stockInfo.getThree_month_rate_desc());
            tvThreeMonthRate.setText(stockInfo.getThree_month_rate());
        }
        ChartBean chartData = item.getChartBean();

        // A null chart, a null list and an empty list are all treated the same way: the chart area
        // is removed.
        if (chartData != null && chartData.getList() != null
                && !chartData.getList().isEmpty()) {
            mChart.setVisibility(View.VISIBLE);
            // Widens the left axis maximum by half so the plotted values do not reach the top.
            // This writes back into the bean, so refreshing twice with the same bean compounds the
            // scaling, for example 100 becomes 150 and then 225.
            chartData.setLeft_y_max(chartData.getLeft_y_max() * 1.5f);
            shortSellView.setData(chartData);
        } else {
            // GONE rather than INVISIBLE, so the empty chart takes no layout space.
            mChart.setVisibility(View.GONE);
        }

    }
}
