/*
 * Fills a list item with a short-selling chart under a type label, and opens the fund detail
 * screen when the item is tapped. setData stores the security code and label that onClick sends
 * on, and it also registers the listeners. The chart's left y-axis maximum is raised by half
 * before the chart is drawn.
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
import com.dalterel.ztc.widget.funds.FundsShortComponent;

public class FundsShortstController extends BaseController implements View.OnClickListener {

    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.shortSellView)
    FundsShortComponent shortSellView;
    private String titleName;
    private String seCuCode;

    public FundsShortstController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.funds_item_shortst;
    }

    /**
     * The icon and the chart share this controller as their listener, so both open the same
     * screen.
     */
    public void setData(FundsBean.ListBeanX dataBean, String seCuCode) {
        this.seCuCode = seCuCode;
        tvFlag.setText(dataBean.getList_type());
        titleName = dataBean.getList_type();
        ivMore.setOnClickListener(this);
        shortSellView.setOnClickListener(this);
        // The chart bean is modified in place, so calling setData again with the same bean keeps
        // multiplying the maximum. For example, 8 becomes 12, then 18.
        if (dataBean.getChartData() != null){
            // Raise the left y-axis maximum by half before drawing
            dataBean.getChartData().setLeft_y_max(dataBean.getChartData().getLeft_y_max()*1.5f);
            shortSellView.setData(dataBean.getChartData());
        }

    }

    @Override
    public void onClick(View v) {
        // This sends the same extras as the buyback item, except that order is shortst, which lets
        // the detail screen tell the two item kinds apart.
        mActivity.startActivity(new Intent(mActivity, FundsDetailActivity.class).putExtra("secucode", seCuCode).putExtra("titleName", titleName).putExtra("order", "shortst"));
    }
}
