/*
 * The header controller holds the sort and filter choices and calls back order, term and pop. Each
 * sort or filter change restarts paging as a refresh. success fills YspAdapter, which is built
 * around the controller. getTerm loads the filter options, and they arrive in successTerm.
 */
package com.dalterel.ztc.activity;

import com.dalterel.ztc.adapter.YspAdapter;
import com.dalterel.ztc.bean.WarrantBean;
import com.dalterel.ztc.bean.YspTermBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.common.WarrantYSPPresenter;
import com.dalterel.ztc.controller.WarrantYSPHeaderController;

/**
 * 衍生品（窝轮、牛熊证）列表：表头可按升跌额、成交额排序，按类别、发行商、到期日筛选。
 */
public class YSPActivity extends HaoRecyclerListActivity<WarrantBean>
        implements WarrantYSPPresenter.WarrantYSPCommonView<WarrantBean>, WarrantYSPHeaderController.CallBackListener {

    private WarrantYSPHeaderController controller;
    private YspAdapter adapter;
    /**
     * Current sort, sent with every load; starts as change descending.
     */
    private String order = "change desc";

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("titleName");
    }

    @Override
    protected BasePresenter getPresenter() {
        return new WarrantYSPPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        controller = new WarrantYSPHeaderController(this);
        // The header starts with the same order as the first load.
        controller.initData(order);
        controller.setCallBackListener(this);
        adapter = new YspAdapter(controller);
        mRecyclerView.setAdapter(adapter);
        presenter.loadData(order);
        ((WarrantYSPPresenter) presenter).getTerm();
    }

    @Override
    public void success(WarrantBean warrantBean) {
        if (warrantBean != null && warrantBean.getList() != null) {
            if (isRefresh) {
                // On a refresh the header is told of the change before the rows are replaced;
                // later pages are appended instead.
                controller.change();
                adapter.replace(warrantBean.getList());
            } else {
                adapter.add(warrantBean.getList());
            }
        }
    }

    @Override
    public void successTerm(YspTermBean yspTermBean) {
        controller.setYspViewData(yspTermBean);
    }

    @Override
    public void moreEnd() {
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
    }

    @Override
    public void pop(boolean show) {
        // While the filter list is open the page must not be pulled.
        mRecyclerView.setEnabled(!show);
    }

    @Override
    public void term(String warrant_character, String code, String date) {
        setRefresh(true);
        // moreEnd may have switched paging off, so it is switched back on for the new result.
        mRecyclerView.setCanloadMore(true);
        // The filters go out together with the current order.
        presenter.loadData(order, warrant_character, code, date);
    }

    @Override
    public void order(String orderType) {
        order = orderType;
        setRefresh(true);
        mRecyclerView.setCanloadMore(true);
        // Only the order is passed, without the filter values of an earlier term call.
        presenter.loadData(order);
    }

    @Override
    public void onBackPressed() {
        // An open filter popup is closed first; only a second back press leaves the screen.
        if (controller != null && controller.isShow()) {
            controller.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
