/*
 * Shows short-selling figures for one security. A header from ShortSellingController sits above a
 * striped list of daily rows, each showing share count, amount, rate and trading day. initData
 * sets the titled toolbar with a screenshot share button, links the stock view to a chart screen,
 * attaches the adapter, and calls the presenter with both the CODE extra and the secucode extra.
 * successResult fills the list, stores the security type that enables the chart link, and gives
 * the whole result to the controller.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.MultipleAdapter;
import com.dalterel.ztc.chance.contact.ShortSellingPresenter;
import com.dalterel.ztc.chance.controller.ShortSellingController;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemShortsellingItemHolder;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;

/**
 * 卖空页面
 */

public class ShortSellingActivity extends MultipleListActivity<ChanceStockBean> {

    /**
     * Holds short-selling rows despite its name; its header is the controller's root view.
     */
    private ShortSellingAdapter reportAdapter;

    private ShortSellingController controller;

    /**
     * Stays null until a valid result arrives, and the chart link does nothing while it is empty.
     */
    private String seCuType;
    private String seCuCode;

    @Override
    protected BasePresenter getPresenter() {
        return new ShortSellingPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(seCuType))
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode)
                            .putExtra("SecuType", seCuType));
            }
        });


        controller = new ShortSellingController(this);
        reportAdapter = new ShortSellingAdapter(controller.getRootView());
        // 1 = vertical divider
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(reportAdapter);
        seCuCode = getIntent().getStringExtra("secucode");
        // code is a second intent value that is passed to loadData ahead of seCuCode; it is not
        // kept in a field.
        String code = getIntent().getStringExtra(IntentConstant.CODE);
        presenter.loadData(code,seCuCode);
    }

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        // The list, the type and the header change only when the result, its list and its stock
        // info are all non-null.
        if (chanceStockBean != null && chanceStockBean.getList() != null && chanceStockBean.getStockInfo() != null) {
            reportAdapter.setData(isRefresh, chanceStockBean.getList());
            seCuType = chanceStockBean.getStockInfo().getSecuType();
            // The controller receives the whole result here, not just its stock info.
            controller.refreshData(chanceStockBean);
        }

    }


    private class ShortSellingAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemShortsellingItemHolder> {

        ShortSellingAdapter(View headerView) {
            super(headerView);
        }

        @Override
        public ItemShortsellingItemHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemShortsellingItemHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(ItemShortsellingItemHolder holder, int position) {
            final ChanceStockBean.ListBean listBean = mList.get(position);
            // Each row shows four values from its record: share count, amount, rate and trading
            // day.
            holder.getTvNumber().setText(listBean.getShortShares());
            holder.getTvShortSell().setText(listBean.getShortAmt());
            holder.getTvShortSellingAccountingFor().setText(listBean.getRate());
            holder.getTvDate().setText(listBean.getTradingDay());
            // Odd positions are white and even positions f6f6f6: row 0 is shaded and row 1 is
            // white.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,position%2!=0?R.color.colorWhite:R.color.colorf6f6f6));
        }
    }

}
