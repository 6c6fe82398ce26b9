/*
 * Fills a list item that shows a buyback chart under a type label, and opens the fund detail
 * screen when the item is tapped. setData stores the security code and the label for onClick to
 * read later. The click listeners are registered only inside setData, so a tap can happen only
 * after those values are set.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.FundsDetailActivity;
import com.dalterel.ztc.bean.FundsBean;
import com.dalterel.ztc.widget.funds.FundsBuyBackComponent;

public class FundsBuyBackController extends BaseController implements View.OnClickListener {
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.tv_Buyback)
    FundsBuyBackComponent tvBuyback;
    private String seCuCode;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    private String titleName;

    public FundsBuyBackController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.funds_item_buyback;
    }

    /**
     * The more icon and the chart share this controller as their listener, so a tap on either one
     * opens the same detail screen.
     */
    public void setData(FundsBean.ListBeanX dataBean, String seCuCode) {
        this.seCuCode = seCuCode;
        titleName = dataBean.getList_type();
        tvFlag.setText(dataBean.getList_type());
        ivMore.setOnClickListener(this);
        tvBuyback.setOnClickListener(this);
        // Without chart data, the component is left as it was, but the label and listeners are
        // still set.
        if (dataBean.getChartData() != null) {
            tvBuyback.setData(dataBean.getChartData());
        }

    }

    @Override
    public void onClick(View v) {
        // The detail screen receives the code, the label and the fixed value buyback under the
        // keys secucode, titleName and order.
        mActivity.startActivity(new Intent(mActivity, FundsDetailActivity.class).putExtra("secucode", seCuCode).putExtra("titleName", titleName).putExtra("order", "buyback"));
    }
}
