/*
 * Displays one security's A-share/H-share comparison as a scrolling list: a header view from
 * AJHkDataController, then date rows filled by an inner adapter. initData sets up the share
 * button, the stock button, the controller and the RecyclerView, then asks AHHKDataPresenter to
 * load data for the "secucode" extra. successResult fills the rows, records the security type and
 * refreshes the controller's header. The controller must exist before the adapter is built,
 * because the adapter takes the controller's root view as its header.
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
import com.dalterel.ztc.chance.contact.AHHKDataPresenter;
import com.dalterel.ztc.chance.controller.AJHkDataController;
import com.dalterel.ztc.chance.holder.ItemAjbHolder;
import com.dalterel.ztc.chart.linstener.OnTouch;
import com.dalterel.ztc.chart.manager.OnTouchManager;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;

public class AHActivity extends MultipleListActivity<ChanceStockBean> {

    private AJBAdapter reportAdapter;
    /**
     * The OnTouch callback below reads this field when an event fires, so touch events are only
     * handled once initData has assigned it.
     */
    private OnTouchManager onTouchManager;
    private String seCuCode;
    /**
     * This stays null until a successResult supplies it, and the stock button checks it before
     * opening a chart.
     */
    private String seCuType;
    private AJHkDataController controller;

    @Override
    protected BasePresenter getPresenter() {
        return new AHHKDataPresenter(this);
    }

    @Override
    protected void initData() {
        String titleName = getIntent().getStringExtra("titleName");
        mToolBar.setTitleName(titleName)
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The floating button is hidden before APPUtil.screenShotShare runs.
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a result has set the security type, tapping the stock button does nothing.
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode).putExtra("SecuType", seCuType));
                }
            }
        });

        controller = new AJHkDataController(this);
        controller.initData();
        // The controller's touch flag is passed straight to the layout manager's setIsSlide.
        controller.setOnTouch(new OnTouch() {
            @Override
            public void onTouchEvent(boolean isUp) {
                onTouchManager.setIsSlide(isUp);
            }
        });

        // The controller's root view goes in as the adapter header, so initData above must already
        // have built it.
        reportAdapter = new AJBAdapter(controller.getRootView());
        onTouchManager = new OnTouchManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(onTouchManager);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        // FOCUS_BLOCK_DESCENDANTS stops the rows' child views from taking focus.
        mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mRecyclerView.setAdapter(reportAdapter);

        seCuCode = getIntent().getStringExtra("secucode");
        // The inherited presenter fetches data for this code; a result that passes the checks
        // arrives in successResult.
        presenter.loadData(seCuCode);
    }

    @Override
    public void successResult(ChanceStockBean result) {
        // The list, the stock info and the result itself must all be non-null; otherwise the
        // result is ignored and the earlier rows and seCuType remain.
        if (result != null && result.getList() != null && result.getStockInfo() != null) {
            // The inherited isRefresh flag is passed along with the new list.
            reportAdapter.setData(isRefresh, result.getList());
            seCuType = result.getStockInfo().getSecuType();
            controller.refreshData(result);
        }
    }

    /**
     * Reuses ItemAjbHolder's four columns for comparison data instead of their named meanings.
     */
    private class AJBAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemAjbHolder> {

        AJBAdapter(View headerView) {
            super(headerView);
        }

        @Override
        public ItemAjbHolder onCreateItemHolder(ViewGroup viewGroup) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            return new ItemAjbHolder(inflater, viewGroup);
        }

        @Override
        public void onBindItemViewHolder(ItemAjbHolder holder, int position) {
            // The position given here indexes mList directly.
            ChanceStockBean.ListBean listBean = mList.get(position);
            holder.getTvDate().setText(listBean.getTradingDay());
            // The A-share close goes into the price view, the H-share close into the change view,
            // and the AH price rate into the rate view.
            holder.getTvPrice().setText(listBean.getAClosePrice());
            holder.getTvChange().setText(listBean.getHkClosePrice());
            holder.getTvRate().setText(listBean.getAhpricerate());
            // Rows alternate in colour: odd positions are white, and even ones, including 0, are
            // f6f6f6. For example, position 0 is f6f6f6 and position 1 is white.
            holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(mContext, (position % 2 !=0) ? R.color.colorWhite : R.color.colorf6f6f6));
        }
    }
}
