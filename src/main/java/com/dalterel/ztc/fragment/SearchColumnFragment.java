/*
 * Shows column search results for the keyword held by the host SearchActivity. initData builds the
 * list, divider and start prompt once and sets isPrepared, which lazyLoad needs before it will
 * load. lazyLoad and onRefresh read the keyword, set isRefresh and pass the keyword to the
 * ColumnSearchPresenter from getPresenter. Results come back through success, which replaces or
 * appends rows, or through noData, which empties the list and shows the no-data prompt.
 */
package com.dalterel.ztc.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.adapter.ColumnListAdapter;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.fragment.quotation.ListFragment;
import com.dalterel.ztc.holder.ItemColumnHolder;
import com.dalterel.ztc.presenter.ColumnSearchPresenter;
import com.dalterel.ztc.util.ToastUtils;

/**
 * 功能：搜索栏目Fragment
 */

public class SearchColumnFragment extends ListFragment<ColumnBean> {
    /**
     * Typed as the base adapter, but its only assignment is a ColumnListAdapter in initData, so
     * the cast on the next lines holds.
     */
    private MyBaseAdapter<ColumnBean.ListBean, ItemColumnHolder> columnAdapter;
    /**
     * Loaded once in initData so noData can swap it onto the prompt without fetching the resource
     * again.
     */
    private Drawable mNoDataDrawable;

    public static SearchColumnFragment newInstance() {
        return new SearchColumnFragment();
    }


    @Override
    protected BasePresenter getPresenter() {
        return new ColumnSearchPresenter(this);
    }

    @Override
    protected void initData() {
        // The null check limits setup to the first call; a repeat call would otherwise add a
        // second divider decoration and reset the prompt.
        if (columnAdapter == null) {
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
            columnAdapter = new ColumnListAdapter();
            ((ColumnListAdapter) columnAdapter).isAllColumn(true);
            mRecyclerView.setAdapter(columnAdapter);
            Drawable mPromptDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_search_prompt);
            // setCompoundDrawables draws nothing useful without bounds, so each drawable gets its
            // own minimum size first.
            mPromptDrawable.setBounds(0, 0, mPromptDrawable.getMinimumWidth(), mPromptDrawable.getMinimumHeight());
            mNoDataDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_search_nodata);
            mNoDataDrawable.setBounds(0, 0, mNoDataDrawable.getMinimumWidth(), mNoDataDrawable.getMinimumHeight());
            mNoDataPrompt.setCompoundDrawables(null, mPromptDrawable, null, null);
            mNoDataPrompt.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            mNoDataPrompt.setText(getString(R.string.search_column_prompt));
            // Load-more starts off while no keyword has been searched; onRefresh turns it on once
            // a non-empty keyword is found.
            mRecyclerView.setCanloadMore(false);
            mNoDataPrompt.setVisibility(View.VISIBLE);
            // lazyLoad returns without loading until this flag is set.
            isPrepared = true;
        }
    }

    @Override
    public void onRefresh() {
        // The cast means this fragment only works inside SearchActivity; any other host throws
        // ClassCastException here.
        String content = ((SearchActivity) mContext).getSearchContent();
        // A null or empty keyword stops the refresh spinner and shows a toast instead of calling
        // the presenter.
        if (!TextUtils.isEmpty(content)) {
            isRefresh = true;
            mRecyclerView.setCanloadMore(true);
            presenter.loadData(content);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            ToastUtils.showToast(mContext, getString(R.string.search_nokey_prompt));
        }
    }

    @Override
    public void lazyLoad() {
        // Both flags are needed, so a lazyLoad before initData or while hidden does nothing; an
        // empty keyword also does nothing and shows no toast.
        if (isVisible && isPrepared) {
            String content = ((SearchActivity) mContext).getSearchContent();
            if (!TextUtils.isEmpty(content)) {
                // Scrolling to the top first means the new keyword's results start at the first
                // row.
                mRecyclerView.scrollToPosition(0);
                isRefresh = true;
                presenter.loadData(content);
            }
        }
    }

    @Override
    public void noData() {
        // Clearing first stops rows from an earlier keyword staying under the no-data prompt.
        columnAdapter.clear();
        mRecyclerView.hideEnd();
        mNoDataPrompt.setText(getString(R.string.search_nodata_stock));
        mNoDataPrompt.setCompoundDrawables(null, mNoDataDrawable, null, null);
        mNoDataPrompt.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(ColumnBean columnBean) {
        // A null or empty list returns early and leaves the rows and prompt as they are; empty
        // results show only through noData.
        if (columnBean == null || columnBean.getList() == null || columnBean.getList().isEmpty())
            return;
        setLoaded(true);
        mNoDataPrompt.setVisibility(View.GONE);
        // With isRefresh set the old rows are dropped, so a new search replaces the list;
        // otherwise the list is appended as a further page.
        if (isRefresh)
            columnAdapter.clear();
        columnAdapter.add(columnBean.getList());
        columnAdapter.notifyDataSetChanged();
    }
}
