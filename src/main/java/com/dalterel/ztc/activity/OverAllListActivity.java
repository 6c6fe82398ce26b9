/*
 * Lists index items for "hongkong" under a header, loaded through TabIndexPresenter into an
 * ItemIndexAdapter. Each success result decides whether the refresh view is shown. It also decides
 * whether a TimerManager starts or stops auto-refresh, depending on TimeUtil.isSpecifyPeriod.
 * onDestroy stops any timer still running.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.ItemIndexAdapter;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.presenter.TabIndexPresenter;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.TimerManager;

/**
 * function: 市场大状况界面
 */
public class OverAllListActivity extends HaoRecyclerListActivity<IndexBean> implements TimerManager.TimingListener {
    private ItemIndexAdapter adapter;
    private TimerManager manager;

    @Override
    protected String setTitle() {
        return getString(R.string.overall);

    }

    @Override
    protected BasePresenter getPresenter() {
        return new TabIndexPresenter(this);
    }

    @Override
    protected View setHeaderView() {
        return View.inflate(this, R.layout.overall_header, null);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new ItemIndexAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mActivity, LinearLayoutManager.VERTICAL));
        // The first load is requested only after the adapter is attached, so success always has an
        // adapter to fill.
        presenter.loadData("hongkong");
    }

    @Override
    public void success(IndexBean indexBean) {
        Log.d("TaskFragment", "success.............................");
        // 是否关闭刷新
        mRefresh.setVisibility(BaseApplication.getInstance().getMemberLevel() != 69905 ? View.GONE : View.VISIBLE);
        // 是否开启自动刷新
        if (manager == null && TimeUtil.isSpecifyPeriod()) {
            manager = new TimerManager(this);
            manager.startAutoRefresh();
        } else if (!TimeUtil.isSpecifyPeriod() && manager != null) {
            manager.stopTurning();
            manager = null;
        }

        // Items are replaced only on a refresh load; otherwise the adapter keeps its current list.
        if (isRefresh) {
            adapter.replace(indexBean.getData().getList());
        }
    }

    @Override
    protected void onDestroy() {
        if (manager != null) {
            // Stopping the timer before super.onDestroy keeps it from driving refreshes on a
            // destroyed screen.
            manager.stopTurning();
            manager = null;
        }
        super.onDestroy();
    }
}
