/*
 * Shows a paged list of stocks under a header controller whose order choice reloads the list from
 * the start. secu_type is read from the intent when the title is requested and is passed on every
 * load. success either replaces the adapter's items on a refresh or appends them for a further
 * page. Tapping a row opens that stock's chart.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.TurnoverListAdapter;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.controller.TurnoverListController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.TurnoverListPresenter;
import com.dalterel.ztc.util.DataFetchRefreshTool;

/**
 * 换手率
 */
public class TurnoverListActivity extends HaoRecyclerListActivity<QuotationTabBean> implements QuotationOnClickListener.ViewItem<StockListBean> {

    private TurnoverListAdapter adapter;
    /**
     * Defaults to "niuxiong". setTitle overwrites it from the intent but keeps the default when
     * the extra is missing or empty.
     */
    private String secu_type = "niuxiong";
    private TurnoverListController controller;

    @Override
    protected String setTitle() {
        if (TextUtils.isEmpty(getIntent().getStringExtra("secu_type"))) {
            secu_type = "niuxiong";
        } else {
            secu_type = getIntent().getStringExtra("secu_type");
        }
        return getIntent().getStringExtra("title");
    }

    @Override
    protected View setHeaderView() {
        controller = new TurnoverListController(this);
        controller.initData();
        controller.setOrderListener(new TurnoverListController.RiseDownListListener() {
            @Override
            public void order(String itemOrder) {
                // A new order restarts paging. Refresh mode makes success replace the items rather
                // than append them, and load-more is turned back on in case moreEnd had turned it
                // off.
                setRefresh(true);
                mRecyclerView.setCanloadMore(true);
                presenter.loadData(secu_type, String.valueOf(itemOrder));
            }
        });
        return controller.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new TurnoverListPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The end-of-list text here and the refresh view's visibility in success both depend on
        // whether the member level equals 0x11111.
        mRecyclerView.setEndText(BaseApplication.getInstance().getMemberLevel() != 0x11111 ? getString(R.string.refreshlib_in_the_end) : getString(R.string.HKExTips));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mActivity, LinearLayoutManager.VERTICAL));
        adapter = new TurnoverListAdapter(this);
        adapter.setOnclickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The first load passes only secu_type, with no order.
        presenter.loadData(secu_type);
        DataFetchRefreshTool.getInstance().setRefreshListenr(mRecyclerView, adapter);
    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        mRefresh.setVisibility(BaseApplication.getInstance().getMemberLevel() != 0x11111 ? View.GONE : View.VISIBLE);
        if (quotationTabBean != null) {
            // On a refresh, the controller's change() runs before the items are replaced.
            // Otherwise the new page is appended. A null bean changes nothing.
            if (isRefresh) {
                controller.change();
                adapter.replace(quotationTabBean.getList());
            } else {
                adapter.add(quotationTabBean.getList());
            }
        }
    }

    @Override
    public void viewItem(StockListBean bean) {
        if (bean != null) {
            startActivity(new Intent(this, KChartActivity.class)
                    .putExtra("SecuType", bean.getSecuType())
                    .putExtra("secucode", bean.getSecuCode()));
        }
    }

    @Override
    public void moreEnd() {
        // Stops further load-more requests until an order change turns them back on.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
    }
}
