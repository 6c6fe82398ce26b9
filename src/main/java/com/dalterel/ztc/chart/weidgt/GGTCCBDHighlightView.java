/*
 * A highlight label for one FundsFlowHZViewBean entry: the constructor finds three text views in
 * the given layout, and refreshContent writes the entry's date, balance and hengzhi into them.
 */
package com.dalterel.ztc.chart.weidgt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.bean.FundsFlowHZViewBean;

/**
 * 高亮提示标签
 */

@SuppressLint("ViewConstructor")
public class GGTCCBDHighlightView extends HighlightView {

    private TextView tvTime;
    private TextView tvBalance;
    private TextView tvHengZhi;

    public GGTCCBDHighlightView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvHengZhi = (TextView) findViewById(R.id.tv_hengzhi);

    }

    @Override
    public void refreshContent(Object... objects) {
        // The first argument must be a ListBean; numbers are shown through String.valueOf without
        // formatting.
        FundsFlowHZViewBean.ListBean listBean= (FundsFlowHZViewBean.ListBean) objects[0];
        tvTime.setText(listBean.getDate());
        tvBalance.setText(String.valueOf(listBean.getBalance()));
        tvHengZhi.setText(String.valueOf(listBean.getHengzhi()));
    }
}
