/*
 * Shows topic search results for the keyword held by the host SearchActivity. initData builds the
 * list, divider and start prompt once and sets isPrepared. lazyLoad, when both visible and
 * prepared, and onRefresh set isRefresh and send the keyword to SearchTopicPresenter. Results
 * arrive at success, which clears the adapter on refresh before adding rows, or at noData, which
 * empties the list, turns off load-more and shows the no-data prompt.
 */
package com.dalterel.ztc.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.adapter.CollectTopicAdapter;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.fragment.quotation.ListFragment;
import com.dalterel.ztc.presenter.SearchTopicPresenter;
import com.dalterel.ztc.util.ToastUtils;

/**
 * 功能：搜索专题Fragment
 */

public class SearchTopicFragment extends ListFragment<InformationTabItemBean> {
    /**
     * Made once in initData; noData and success both need it to exist first.
     */
    private CollectTopicAdapter topicAdapter;
    /**
     * Loaded in initData so noData can show it in place of the start prompt's drawable.
     */
    private Drawable mNoDataDrawable;

    /**
     * The orderId passed by the caller goes into the argument bundle under the key "orderId".
     */
    public static SearchTopicFragment newInstance(int orderId) {
        Bundle bundle = new Bundle();
        SearchTopicFragment searchTopicFragment = new SearchTopicFragment();
        bundle.putInt("orderId", orderId);
        searchTopicFragment.setArguments(bundle);
        return searchTopicFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new SearchTopicPresenter(this);
    }

    @Override
    protected void initData() {
        // The null check makes setup run once, so repeat calls do not stack divider decorations.
        if (topicAdapter == null) {
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
            topicAdapter = new CollectTopicAdapter();
            mRecyclerView.setAdapter(topicAdapter);
            Drawable mPromptDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_search_prompt);
            // Each drawable gets its minimum size as bounds, which setCompoundDrawables needs
            // before it can draw it.
            mPromptDrawable.setBounds(0, 0, mPromptDrawable.getMinimumWidth(), mPromptDrawable.getMinimumHeight());
            mNoDataDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nodata);
            mNoDataDrawable.setBounds(0, 0, mNoDataDrawable.getMinimumWidth(), mNoDataDrawable.getMinimumHeight());
            mNoDataPrompt.setCompoundDrawables(null, mPromptDrawable, null, null);
            mNoDataPrompt.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            mNoDataPrompt.setText(getString(R.string.search_topic_prompt));
            // Load-more starts off; noData turns it off again, and onRefresh here does not turn it
            // on.
            mRecyclerView.setCanloadMore(false);
            mNoDataPrompt.setVisibility(View.VISIBLE);
            // lazyLoad will not load until this is set.
            isPrepared = true;
        }
    }

    @Override
    public void onRefresh() {
        // Casting assumes a SearchActivity host; any other context throws ClassCastException.
        String content = ((SearchActivity) mContext).getSearchContent();
        // An empty or null keyword stops the spinner and shows a toast instead of loading.
        if (!TextUtils.isEmpty(content)) {
            isRefresh = true;
            presenter.loadData(content);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            ToastUtils.showToast(mContext, getString(R.string.search_nokey_prompt));
        }
    }

    @Override
    public void lazyLoad() {
        // Both flags must be true; with an empty keyword nothing happens and no toast appears.
        if (isVisible && isPrepared) {
            String content = ((SearchActivity) mContext).getSearchContent();
            if (!TextUtils.isEmpty(content)) {
                // Scrolls to the top so a new keyword's results are shown from the first row.
                mRecyclerView.scrollToPosition(0);
                isRefresh = true;
                presenter.loadData(content);
            }
        }
    }

    @Override
    public void noData() {
        // Old rows are cleared so they do not stay behind the no-data prompt.
        topicAdapter.clear();
        mRecyclerView.hideEnd();
        mRecyclerView.setCanloadMore(false);
        mNoDataPrompt.setText(getString(R.string.search_nodata_stock));
        mNoDataPrompt.setCompoundDrawables(null, mNoDataDrawable, null, null);
        mNoDataPrompt.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(InformationTabItemBean informationTabItemBean) {
        // Null or empty results return early, leaving the rows and prompt unchanged.
        if (informationTabItemBean == null || informationTabItemBean.getList() == null || informationTabItemBean.getList().isEmpty())
            return;
        setLoaded(true);
        mNoDataPrompt.setVisibility(View.GONE);
        // On refresh the old rows are cleared first, so the list holds only the new results;
        // otherwise the rows are appended as a further page.
        if (isRefresh)
            topicAdapter.clear();
        topicAdapter.add(informationTabItemBean.getList());
        // After adding, the adapter is notified so the RecyclerView redraws.
        topicAdapter.notifyDataSetChanged();
    }
}
