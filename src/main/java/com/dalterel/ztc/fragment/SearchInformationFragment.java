/*
 * Shows news search results for the keyword held by the host SearchActivity. initData sets up the
 * list, divider and start prompt once and marks the fragment prepared. lazyLoad, only when visible
 * and prepared, and onRefresh send the keyword to SearchInformationPresenter with isRefresh set.
 * The results reach success, which replaces or appends the adapter's rows, or noData, which clears
 * them and shows the no-data drawable and text.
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
import com.dalterel.ztc.adapter.InformationAdapter;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.fragment.quotation.ListFragment;
import com.dalterel.ztc.presenter.SearchInformationPresenter;
import com.dalterel.ztc.util.ToastUtils;

/**
 * 功能：搜索资讯Fragment
 */

public class SearchInformationFragment extends ListFragment<InformationTabItemBean> {
    /**
     * Created once in initData; noData and success both use it, so neither may run before
     * initData.
     */
    private InformationAdapter informationAdapter;
    /**
     * Kept from initData so noData can put it on the prompt in place of the start drawable.
     */
    private Drawable mNoDataDrawable;

    /**
     * The orderId passed by the caller goes into the argument bundle under the key "orderId".
     */
    public static SearchInformationFragment newInstance(int orderId) {
        Bundle bundle = new Bundle();
        SearchInformationFragment searchInformationFragment = new SearchInformationFragment();
        bundle.putInt("orderId", orderId);
        searchInformationFragment.setArguments(bundle);
        return searchInformationFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new SearchInformationPresenter(this);
    }

    @Override
    protected void initData() {
        // Setup runs only while the adapter is null, so later calls do not add a second divider or
        // reset the prompt text.
        if (informationAdapter == null) {
            informationAdapter = new InformationAdapter();
            mRecyclerView.setAdapter(informationAdapter);
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
            Drawable mPromptDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_search_prompt);
            // setCompoundDrawables uses the bounds already on the drawable, so each one is sized
            // to its minimum width and height here.
            mPromptDrawable.setBounds(0, 0, mPromptDrawable.getMinimumWidth(), mPromptDrawable.getMinimumHeight());
            mNoDataDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nodata);
            mNoDataDrawable.setBounds(0, 0, mNoDataDrawable.getMinimumWidth(), mNoDataDrawable.getMinimumHeight());
            mNoDataPrompt.setCompoundDrawables(null, mPromptDrawable, null, null);
            mNoDataPrompt.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            mNoDataPrompt.setText(getString(R.string.search_information_prompt));
            // Load-more starts disabled; unlike the column search, onRefresh here does not turn it
            // back on.
            mRecyclerView.setCanloadMore(false);
            mNoDataPrompt.setVisibility(View.VISIBLE);
            // Marks the view ready; lazyLoad checks this flag before loading.
            isPrepared = true;
        }
    }

    @Override
    public void onRefresh() {
        // Casting the context assumes the host is SearchActivity; another host throws
        // ClassCastException.
        String content = ((SearchActivity) mContext).getSearchContent();
        // An empty or null keyword ends the spinner and shows a toast rather than loading.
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
        // Both visibility and preparation must hold; with an empty keyword nothing happens and no
        // toast is shown.
        if (isVisible && isPrepared) {
            String content = ((SearchActivity) mContext).getSearchContent();
            if (!TextUtils.isEmpty(content)) {
                // Jumps to the first row so a new keyword's results are seen from the top.
                mRecyclerView.scrollToPosition(0);
                // Tells success to replace the rows rather than append them.
                isRefresh = true;
                presenter.loadData(content);
            }
        }
    }

    @Override
    public void noData() {
        // Clearing the adapter removes rows left from an earlier keyword before the no-data prompt
        // shows.
        informationAdapter.clear();
        mRecyclerView.hideEnd();
        mNoDataPrompt.setText(getString(R.string.search_nodata_stock));
        mNoDataPrompt.setCompoundDrawables(null, mNoDataDrawable, null, null);
        mNoDataPrompt.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(InformationTabItemBean informationTabItemBean) {
        // Null or empty results return early, leaving the current rows and prompt untouched.
        if (informationTabItemBean == null || informationTabItemBean.getList() == null || informationTabItemBean.getList().isEmpty())
            return;
        setLoaded(true);
        mNoDataPrompt.setVisibility(View.GONE);
        // On refresh the adapter's replace swaps in the new list; otherwise add appends it as
        // another page.
        if (isRefresh)
            informationAdapter.replace(informationTabItemBean.getList());
        else
            informationAdapter.add(informationTabItemBean.getList());
    }
}
