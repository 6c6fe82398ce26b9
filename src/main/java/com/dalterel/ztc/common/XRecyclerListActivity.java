/*
 * Base activity for pages that show a pull-to-refresh, load-more list driven by a presenter.
 * initData adds an optional header, sets up a vertical list and the swipe layout, registers this
 * activity for both gestures, and then asks the subclass for its presenter. Refresh and load-more
 * events record which one happened in isRefresh and forward to the presenter, which reports back
 * through the ICommonView methods such as hideProgressBar, moreEnd and showMessage.
 */
package com.dalterel.ztc.common;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.LayoutStatusActivity;

public abstract class XRecyclerListActivity<T> extends LayoutStatusActivity implements ICommonView<T>, XRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.rlv)
    public XRecyclerView mRecyclerView;

    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.header_container)
    LinearLayout headerViewContainer;

    /**
     * Set at the end of initData from getPresenter; onRefresh and onLoadMore call it without a
     * null check.
     */
    protected BasePresenter presenter;

    /**
     * True after onRefresh and false after onLoadMore; setRefresh can also change it.
     */
    protected boolean isRefresh = true;       // 标记是否为下拉刷新

    @Override
    protected int setLayout() {

        return R.layout.activity_xrecyclerlist_page;
    }

    @Override
    protected void initData() {
        // setHeaderView is called twice, so an override that builds a new view each time builds
        // two and adds only the second.
        if (setHeaderView() != null) {
            headerViewContainer .addView(setHeaderView());
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mRecyclerView.setLoadingListener(this);

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color),
                ContextCompat.getColor(this, R.color.toolbar_color),
                ContextCompat.getColor(this, R.color.toolbar_color),
                ContextCompat.getColor(this, R.color.toolbar_color));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // getPresenter is called once, after the views are set up and the listeners registered.
        presenter = getPresenter();
    }

    /**
     * Returning null means the header container stays empty.
     */
    protected View setHeaderView() {
        return null;
    }

    protected abstract BasePresenter getPresenter();

    @Override
    public void showProgressBar() {
        // Posted to the swipe layout's queue; it only enables the layout and does not set it
        // refreshing.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        // Ends XRecyclerView's load-more and refresh states and the swipe spinner together, so one
        // call closes whichever operation was running.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void onRefresh() {
        // Undoes moreEnd by turning loading more back on and clearing the no-more state before
        // reloading, so paging can resume after a refresh.
        isRefresh = true;
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setNoMore(false);
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Marks the coming result as a next page rather than a reload.
        isRefresh = false;
        presenter.onLoadMore();
    }

    @Override
    public void moreEnd() {
        // onRefresh turns loading more back on.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setNoMore(true);
    }

}
