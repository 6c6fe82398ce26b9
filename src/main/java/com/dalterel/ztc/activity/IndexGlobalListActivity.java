/*
 * Shows a sectioned list built from IndexGlobalBean groups, one section for each bean with a
 * non-empty list. initData installs a SectionedRecyclerViewAdapter and asks
 * TabIndexGlobalPresenter for the "index_global_detail" data keyed by the LIST_KEY extra. Each
 * success rebuilds all sections from scratch and starts or stops a TimerManager depending on
 * TimeUtil.isSpecifyPeriod. onDestroy stops any timer still running.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.adapter.IndexGlobalContactsSection;
import com.dalterel.ztc.bean.IndexGlobalBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.presenter.TabIndexGlobalPresenter;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.TimerManager;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;

import java.util.List;

public class IndexGlobalListActivity extends HaoRecyclerListActivity<List<IndexGlobalBean>> implements TimerManager.TimingListener {
    private TimerManager manager;
    private SectionedRecyclerViewAdapter sectionAdapter;

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected BasePresenter getPresenter() {
        return new TabIndexGlobalPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        sectionAdapter = new SectionedRecyclerViewAdapter();
        mRecyclerView.setAdapter(sectionAdapter);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mActivity, LinearLayoutManager.VERTICAL));
        presenter.loadData("index_global_detail", getIntent().getStringExtra(Constant.LIST_KEY));
    }

    @Override
    public void success(List<IndexGlobalBean> indexList) {
        Log.d("TaskFragment", "success.............................");
        // The refresh control shows only when the member level equals this exact constant.
        mRefresh.setVisibility(BaseApplication.getInstance().getMemberLevel() == 0X00011111 ? View.VISIBLE : View.GONE);
        // The timer is created only when none exists, and only inside TimeUtil.isSpecifyPeriod. Outside
        // that period an existing timer is stopped.
        if (manager == null && TimeUtil.isSpecifyPeriod()) {
            manager = new TimerManager(this);
            manager.startAutoRefresh();
        } else if (!TimeUtil.isSpecifyPeriod() && manager != null) {
            manager.stopTurning();
            manager = null;
        }
        // Recreated only if missing, so the clear-and-fill below always has an adapter to work on.
        if (sectionAdapter == null) {
            sectionAdapter = new SectionedRecyclerViewAdapter();
            mRecyclerView.setAdapter(sectionAdapter);
        }
        // Sections are cleared first so that each success replaces the groups instead of
        // duplicating them. Example: three beans, one of them with an empty list, give two
        // sections.
        sectionAdapter.removeAllSections();
        for (IndexGlobalBean indexGlobalBean : indexList) {
            setData(indexGlobalBean);
        }
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Stops a timer left running by the last success before the base activity tears down.
        if (manager != null) {
            manager.stopTurning();
            manager = null;
        }
        super.onDestroy();
    }

    private void setData(IndexGlobalBean indexGlobalBean) {
        // Skips null beans and beans whose list is null or empty, so no empty section is added.
        if (indexGlobalBean == null || indexGlobalBean.getList() == null || indexGlobalBean.getList().isEmpty()) {
            return;
        }
        sectionAdapter.addSection(new IndexGlobalContactsSection(this, "index_global_detail", indexGlobalBean));//填充数据
    }
}
