/*
 * Lists the stocks chosen by one picking type under a header from SmartStockPickingController.
 * Each row shows a stock's name, code, current price and change, and its price, change and date on
 * the picking day. initData sets a fixed title and a screenshot share button, builds the header
 * and adapter, sets a vertical linear layout and loads data for the PickingType extra.
 * successResult updates the header with the result's picking type and fills the list. Tapping a
 * row opens the chart screen for that row's own security.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.StockPickingBean;
import com.dalterel.ztc.chance.adapter.MultipleAdapter;
import com.dalterel.ztc.chance.contact.StockPickingPresenter;
import com.dalterel.ztc.chance.controller.SmartStockPickingController;
import com.dalterel.ztc.chance.holder.ItemStockpickingListHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.color.ColorUtil;

/**
 * 智能选股
 */

public class SmartStockPickingActivity extends MultipleListActivity<StockPickingBean> {

    /**
     * Its header is the controller's root view, so the controller is created first in initData.
     */
    private SmartStockPickingAdapter smartStockPickingAdapter;
    private SmartStockPickingController stockPickingController;

    @Override
    protected BasePresenter getPresenter() {
        return new StockPickingPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getString(R.string.smart_stockPicking))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        stockPickingController = new SmartStockPickingController(this);
        smartStockPickingAdapter = new SmartStockPickingAdapter(stockPickingController.getRootView());
        // A vertical, non-reversed linear layout is set on the list here, before the adapter is
        // attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(smartStockPickingAdapter);

        // The picking type from the intent is the only value passed to the load.
        String pickingType = getIntent().getStringExtra(IntentConstant.PickingType);
        presenter.loadData(pickingType);
    }

    @Override
    public void successResult(StockPickingBean stockPickingBean) {
        // Only the result and its list are checked; no stock info is read on this screen.
        if (stockPickingBean != null && stockPickingBean.getList() != null) {
            // The header shows the picking type carried by the result, which may differ from the
            // one requested.
            stockPickingController.refreshData(stockPickingBean.getPickingType());
            smartStockPickingAdapter.setData(isRefresh, stockPickingBean.getList());
        }
    }


    private class SmartStockPickingAdapter extends MultipleAdapter<StockPickingBean.ListBean, ItemStockpickingListHolder> {

        SmartStockPickingAdapter(View headerView) {
            super(headerView);
        }

        @Override
        public ItemStockpickingListHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemStockpickingListHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(ItemStockpickingListHolder holder, int position) {
            final StockPickingBean.ListBean listBean = mList.get(position);
            holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
            holder.getTvSecuCode().setText(listBean.getSecuCode());
            // Each change value is coloured by its own flag: PickingDayChangeL for the picking-day
            // change and change_l for the current change.
            holder.getTvPickingDayChange().setText(listBean.getPickingDayChange());
            ColorUtil.with(mContext).load(listBean.getPickingDayChangeL(), holder.getTvPickingDayChange());
            holder.getTvChange().setText(listBean.getChange());
            ColorUtil.with(mContext).load(listBean.getChange_l(), holder.getTvChange());
            holder.getTvPrice().setText(listBean.getPrice());
            holder.getTvPickingDayPrice().setText(listBean.getPickingDayPrice());
            holder.getTvPickingDay().setText(listBean.getPickingDay());
            // A new listener is set on every bind, so a recycled row always opens the stock now at
            // its position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The code and type come from the row itself, so every row links to its own
                    // security.
                    startActivity(new Intent(mContext, KChartActivity.class).putExtra("secucode", listBean.getSecuCode()).putExtra("SecuType", listBean.getSecuType()));
                }
            });

            // Even positions are white and odd positions FaFaFa: row 0 is white and row 1 is
            // shaded, the reverse of the other tables.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, position % 2 == 0 ? R.color.colorWhite : R.color.colorFaFaFa));
        }
    }
}
