/*
 * Shows global indices in sections, one section for each non-empty group the presenter returns.
 * initData installs an empty SectionedRecyclerViewAdapter, and lazyLoad requests "index_global"
 * once the view is prepared, the fragment is visible and nothing has loaded yet. Each success
 * removes every section and rebuilds them from the response in its order, so a response replaces
 * what is shown and never adds to it.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.IndexGlobalContactsSection;
import com.dalterel.ztc.bean.IndexGlobalBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.presenter.TabIndexGlobalPresenter;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;

import java.util.List;

public class TabQuotationFragment_Index_Global extends ListQuotationFragment<List<IndexGlobalBean>> {

    private SectionedRecyclerViewAdapter sectionAdapter;

    @Override
    protected BasePresenter getPresenter() {
        return new TabIndexGlobalPresenter(this);
    }

    @Override
    protected void initData() {
        mView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorWhite));
        sectionAdapter = new SectionedRecyclerViewAdapter();
        mRecyclerView.setAdapter(sectionAdapter);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public boolean startTimer() {
        return true;
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        return isLoaded() && TimeUtil.isSpecifyPeriod();
    }

    /**
     * Loads at most until the first success. The request also needs a presenter, since
     * presenter.loadData is not called when it is null.
     */
    @Override
    public void lazyLoad() {
        if (isVisible && isPrepared && !isLoaded()) {
            if (presenter != null) {
                presenter.loadData("index_global");

            }
        }
    }

    @Override
    public void success(List<IndexGlobalBean> indexList) {
        Log.d("TaskFragment", "success:TabQuotationFragment_Index_Global");
        setLoaded(true);
        // Creates the adapter here if success arrives before initData has made one.
        if (sectionAdapter == null) {
            sectionAdapter = new SectionedRecyclerViewAdapter();
            mRecyclerView.setAdapter(sectionAdapter);
        }
        // Old sections are removed first, so repeated responses do not stack duplicate sections.
        sectionAdapter.removeAllSections();
        for (IndexGlobalBean globalBean : indexList) {
            setData(globalBean);
        }
        // A single notify after all sections are added redraws the list once.
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void quotationColorChangeNotify() {
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stickTop() {
        mRecyclerView.smoothScrollToPosition(0);
        showProgressBar();
        onRefresh();
    }

    private void setData(IndexGlobalBean listBeanX) {
        // A null group or a group with an empty list adds no section.
        if (listBeanX != null) {
            if (!listBeanX.getList().isEmpty()) {
                sectionAdapter.addSection(new IndexGlobalContactsSection(mContext, "index_global", listBeanX));
            }
        }
    }
}
