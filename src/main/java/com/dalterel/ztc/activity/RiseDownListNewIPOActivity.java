/*
 * Shows a paged stock list titled by the titleName extra, with a sort header from
 * RiseDownListNewIPOController and rows from RiseDownListNewIPOAdapter. initData loads with the
 * default order. When the header reports a new order, the listener switches to refresh mode,
 * re-enables paging and reloads. success replaces the rows and notifies the header on a refresh,
 * and appends on later pages.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.view.View;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.RiseDownListNewIPOAdapter;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.controller.RiseDownListNewIPOController;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.RiseDownListNewIPOPresenter;
import com.dalterel.ztc.util.DataFetchRefreshTool;

/**
 * 涨跌列表的详情
 */
public class RiseDownListNewIPOActivity extends HaoRecyclerListActivity<QuotationTabBean> implements QuotationOnClickListener.ViewItem<StockListBean> {


    private RiseDownListNewIPOAdapter adapter;
    private RiseDownListNewIPOController controller;
    /**
     * Read only when the header is built and by the first load. Header sort changes do not write
     * back to this field.
     */
    private String order = "c.change desc";//排序按照涨幅之类的

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("titleName");
    }

    @Override
    protected View setHeaderView() {
        controller = new RiseDownListNewIPOController(this);
        controller.initData(order);
        controller.setOrderListener(new RiseDownListNewIPOController.RiseDownListListener() {
            @Override
            public void order(String order) {
                setRefresh(true);
                mRecyclerView.setCanloadMore(true);
                // String.valueOf on a String returns it as is, or the text "null" if order is
                // null.
                presenter.loadData(String.valueOf(order));
            }
        });
        return controller.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new RiseDownListNewIPOPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Member level 0x11111 selects the HKExTips end text, and any other level the default one.
        mRecyclerView.setEndText(BaseApplication.getInstance().getMemberLevel() != 0x11111 ? getString(R.string.refreshlib_in_the_end) : getString(R.string.HKExTips));
        adapter = new RiseDownListNewIPOAdapter(this);
        mRecyclerView.setAdapter(adapter);
        presenter.loadData(order);
        // The adapter must already be attached when the shared refresh helper receives it.
        // onDestroy cancels that same instance.
        DataFetchRefreshTool.getInstance().setRefreshListenr(mRecyclerView, adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataFetchRefreshTool.getInstance().cancel();
    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        mRefresh.setVisibility(BaseApplication.getInstance().getMemberLevel() != 0x11111 ? View.GONE : View.VISIBLE);
        if (quotationTabBean != null) {
            if (isRefresh) {
                // change runs before the rows are replaced, and only on refresh results.
                controller.change();
                adapter.replace(quotationTabBean.getList());
            } else {
                adapter.add(quotationTabBean.getList());
            }
        }
    }

    @Override
    public void viewItem(StockListBean bean) {
        if (bean != null)
            startActivity(new Intent(this, KChartActivity.class).putExtra("SecuType", bean.getSecuType()).putExtra("secucode", bean.getSecuCode()));
    }

    @Override
    public void moreEnd() {
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
    }
}
