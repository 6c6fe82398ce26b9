/*
 * Shows a paged stock list whose title, header and query depend on the rise_fall and orderId
 * intent extras. initData attaches the adapter and starts the first load through
 * RiseDownListPresenter. Results arrive in success, which replaces the rows on a refresh and
 * appends them otherwise. Tapping a row opens KChartActivity for that stock, and moreEnd stops
 * further paging.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.view.View;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.RiseDownListAdapter;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.controller.RiseDownListController;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.RiseDownListPresenter;
import com.dalterel.ztc.util.DataFetchRefreshTool;

/**
 * 涨跌列表的详情
 */
public class RiseDownListActivity extends HaoRecyclerListActivity<QuotationTabBean> implements QuotationOnClickListener.ViewItem<StockListBean> {


    private RiseDownListAdapter adapter;

    private int type = 123;//涨跌 Rise 涨 Fall跌
    private int orderId = StockAPI.HK;//排序按照涨幅之类的

    @Override
    protected String setTitle() {
        // The header and the first load both read type and orderId, so they rely on this running
        // first. Any rise_fall other than Rise gets the fall title.
        type = getIntent().getIntExtra("rise_fall", StockAPI.GrainList.Fall);
        orderId = getIntent().getIntExtra("orderId", StockAPI.HK);
        return type == StockAPI.GrainList.Rise ? getString(R.string.grain_list) : getString(R.string.fall_list);
    }

    @Override
    protected View setHeaderView() {
        RiseDownListController controller = new RiseDownListController(this);
        // The header receives the type as text, e.g. Rise becomes "1".
        controller.initData(String.valueOf(type));
        return controller.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new RiseDownListPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The end-of-list text depends on member level: 0x11111 gets the HKExTips string, and any
        // other level gets the usual end text.
        mRecyclerView.setEndText(BaseApplication.getInstance().getMemberLevel() != 0x11111 ? getString(R.string.refreshlib_in_the_end) : getString(R.string.HKExTips));
        adapter = new RiseDownListAdapter(this);
        adapter.setOnclickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Both values are sent as strings, e.g. the default orderId StockAPI.HK becomes "1112".
        presenter.loadData(String.valueOf(orderId), String.valueOf(type));
        // The shared refresh helper is given the list and its adapter only after the adapter is
        // attached. onDestroy cancels the same getInstance object.
        DataFetchRefreshTool.getInstance().setRefreshListenr(mRecyclerView, adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataFetchRefreshTool.getInstance().cancel();
    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        // The refresh control is visible only for member level 0x11111, and this runs even when
        // the result is null.
        mRefresh.setVisibility(BaseApplication.getInstance().getMemberLevel() != 0x11111 ? View.GONE : View.VISIBLE);
        if (quotationTabBean != null) {
            // isRefresh comes from the base list activity. When true, the page replaces the
            // current rows; when false, the page is appended as the next page.
            if (isRefresh) {
                adapter.replace(quotationTabBean.getList());
            } else {
                adapter.add(quotationTabBean.getList());
            }
        }
    }

    @Override
    public void viewItem(StockListBean bean) {
        // Null rows are ignored. Otherwise the stock's SecuType and secucode are passed as extras
        // to the chart screen.
        if (bean != null)
            startActivity(new Intent(this, KChartActivity.class).putExtra("SecuType", bean.getSecuType()).putExtra("secucode", bean.getSecuCode()));
    }

    @Override
    public void moreEnd() {
        // Turning off load-more first stops the list from asking for more pages, and loadMoreEnd
        // then shows the end state.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
    }
}
