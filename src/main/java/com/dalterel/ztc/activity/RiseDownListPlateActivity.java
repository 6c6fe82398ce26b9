/*
 * Shows the stocks of one industry board, titled by the title extra. The industry extra is read in
 * initData and sent with every load together with the current sort order. The header controller
 * reports sort changes. Its listener stores the new order, switches to refresh mode and reloads.
 * success replaces or appends rows, passes the stored order to controller.change on a refresh, and
 * gives the header the board's industry info on every non-null page.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.view.View;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.RiseDownListAdapter;
import com.dalterel.ztc.bean.QuotationTabPlateBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.controller.RiseDownListPlateController;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.RiseDownListPlatePresenter;
import com.dalterel.ztc.util.DataFetchRefreshTool;

/**
 * 涨跌列表 板块
 */
public class RiseDownListPlateActivity extends HaoRecyclerListActivity<QuotationTabPlateBean> implements QuotationOnClickListener.ViewItem<StockListBean> {


    private RiseDownListAdapter adapter;
    private String industry_num;
    private RiseDownListPlateController controller;
    /**
     * Updated by the header listener, so the order that success passes to controller.change
     * matches the latest sort.
     */
    private String order = "change desc";//排序按照涨幅之类的

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected View setHeaderView() {
        controller = new RiseDownListPlateController(this);
        controller.initData(order);
        controller.setOrderListener(new RiseDownListPlateController.RiseDownListListener() {
            @Override
            public void order(String order) {
                setRefresh(true);
                // Storing the order here lets success tell the header which sort the replaced rows
                // use.
                RiseDownListPlateActivity.this.order = order;
                mRecyclerView.setCanloadMore(true);
                presenter.loadData(order, industry_num);
            }
        });
        return controller.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new RiseDownListPlatePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mRecyclerView.setEndText(BaseApplication.getInstance().getMemberLevel() != 0x11111 ? getString(R.string.refreshlib_in_the_end) : getString(R.string.HKExTips));
        // Every load sends this value, including reloads triggered by the header. It is null if
        // the extra is missing.
        industry_num = getIntent().getStringExtra("industry");
        adapter = new RiseDownListAdapter(this);
        adapter.setOnclickListener(this);
        mRecyclerView.setAdapter(adapter);
        // String.valueOf leaves a String unchanged, so this sends the default "change desc".
        presenter.loadData(String.valueOf(order), industry_num);
        DataFetchRefreshTool.getInstance().setRefreshListenr(mRecyclerView, adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataFetchRefreshTool.getInstance().cancel();
    }

    @Override
    public void success(QuotationTabPlateBean quotationTabBean) {
        mRefresh.setVisibility(BaseApplication.getInstance().getMemberLevel() != 0x11111 ? View.GONE : View.VISIBLE);
        if (quotationTabBean != null) {
            if (isRefresh) {
                controller.change(order);
                adapter.replace(quotationTabBean.getList());
            } else {
                adapter.add(quotationTabBean.getList());
            }
            // Industry info reaches the header for every non-null result, whether the page
            // replaced the list or extended it.
            controller.setData(quotationTabBean.getIndustry_info());
        }
    }

    @Override
    public void viewItem(StockListBean bean) {
        // Null rows are ignored. Otherwise the stock's SecuType and secucode open its chart.
        if (bean != null)
            startActivity(new Intent(this, KChartActivity.class).putExtra("SecuType", bean.getSecuType()).putExtra("secucode", bean.getSecuCode()));
    }

    @Override
    public void moreEnd() {
        // Disabling load-more stops further page requests before the list shows its end state.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
    }
}
