/*
 * Stacks two views of one money-flow data set in a vertical layout: an inflated pie section with
 * chart, unit label and tip icon, above a FundsFlowBarView. setData passes the same ChartBean to
 * the bar view and to setPieData. setPieData fills the unit, stores the tip text on the icon and
 * builds colored slices from the non-zero percentages. Click listeners go to the tip icon, not to
 * this layout.
 */
package com.dalterel.ztc.widget.funds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.bean.FundsBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 资金流向
 */

public class FundsFlowView extends LinearLayout {
    private FundsPieChart fundsPieChart;
    private FundsFlowBarView mFundsFlowBarView;
    private TextView tvUnit;
    private ImageView ivTip;

    public FundsFlowView(Context context) {
        this(context, null);
    }

    public FundsFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundsFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // 成交额饼状图
        View view = View.inflate(getContext(), R.layout.funds_item_chegnjiao_pie, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        // The inflated layout must hold these three ids with these view types for the casts and
        // later calls to work.
        fundsPieChart = (FundsPieChart) view.findViewById(R.id.fundsFlowView);
        tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        ivTip = (ImageView) view.findViewById(R.id.iv_tip);
        // The order of addView sets the stacking: pie section first, bars below.
        addView(view);
        //资金柱状图
        mFundsFlowBarView = new FundsFlowBarView(context);
        addView(mFundsFlowBarView);
    }

    public void setData(FundsBean.ListBeanX dataBean) {
        // The bar view repaints only its first data set, so a second setData updates the pie but
        // leaves the bars as first drawn.
        mFundsFlowBarView.setChartBean(dataBean.getChartData());
        setPieData(dataBean.getChartData());
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Until init has assigned ivTip the listener is dropped.
        if (ivTip != null) {
            ivTip.setOnClickListener(listener);
        }
    }

    private void setPieData(ChartBean chartData) {
        tvUnit.setText(chartData.getLegend_unit());
        // The tip text rides on the icon's tag, where a listener set through setOnClickListener
        // can read it from the clicked view.
        ivTip.setTag(chartData.getPie_tip());
        // An empty list leaves the pie chart's title as it was.
        if (chartData.getList() != null && !chartData.getList().isEmpty()) {
            String title = getResources().getString(R.string.TurnoverDistribution);
            fundsPieChart.setTitleText(title);
        }
        List<IPieElement> pieList = new ArrayList<>();
        float sum = 0;
        for (int i = 0; i < chartData.getList().size(); i++) {
            ChartBean.ListBean listBean = chartData.getList().get(i);
            // 占比为0的项不加入饼图
            if (listBean.getPercent() != 0) {
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(listBean.getPercent()));
                sum += bigDecimal.floatValue();
                String type = listBean.getOrder_type();
                pieList.add(new TestEntity(listBean.getPercent(), getColor(type)));
            }
        }
        fundsPieChart.setData(pieList);
    }

    /**
     * Maps the six order types to the colors FundsFlowBarView uses by position, so both charts
     * agree when the list runs in small, mid, big then out small, mid, big; other types get light
     * gray.
     */
    private String getColor(String type) {
        String color;
        if ("in_small_order".equals(type)) { //小单
            color = "#f5d2d2";
        } else if ("in_mid_order".equals(type)) {  //中单
            color = "#e79494";
        } else if ("in_big_order".equals(type)) {  //大单
            color = "#de6a6a";
        } else if ("out_small_order".equals(type)) { //小单
            color = "#d3f1f5";
        } else if ("out_mid_order".equals(type)) {  //中单
            color = "#a7e3ec";
        } else if ("out_big_order".equals(type)) {  //大单
            color = "#6ad0df";
        } else {
            color = "#dddddd";
        }
        return color;
    }
}
