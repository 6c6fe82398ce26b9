/*
 * A highlight label for holding details: the constructor looks up four text views in the given
 * layout, and refreshContent fills them from the entry passed first with trading day, holding
 * ratio plus a percent sign, close price and net buy or sell.
 */
package com.dalterel.ztc.chart.weidgt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.bean.FundsFlowHZViewBean;

/**
 * 持仓详情高亮提示标签
 */

@SuppressLint("ViewConstructor")
public class GGTCCBDDetailHighlightView extends HighlightView {
    private TextView tvTime;
    private TextView tvHoldratio;
    private TextView tvClosePrice;
    private TextView tvNetBuySales;

    public GGTCCBDDetailHighlightView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvHoldratio = (TextView) findViewById(R.id.tv_AccumulatedPositionRatio);
        tvClosePrice = (TextView) findViewById(R.id.tv_close_price_today);
        tvNetBuySales = (TextView) findViewById(R.id.tv_account_NotIsEmpty);

    }

    @Override
    public void refreshContent(Object... objects) {
        // The first argument must be a FundsFlowHZViewBean.ListBean; another type fails this cast.
        FundsFlowHZViewBean.ListBean listBean = (FundsFlowHZViewBean.ListBean) objects[0];
        tvTime.setText(listBean.getTradingDay());
        tvHoldratio.setText(String.format("%s%s", listBean.getHoldratio(), "%"));
        tvClosePrice.setText(String.valueOf(listBean.getClosePrice()));
        tvNetBuySales.setText(String.valueOf(listBean.getNetBuySales()));
    }
}
