/*
 * Base activity for a vertical list screen with pull-to-refresh, load-more and an optional header;
 * it acts as the view its presenter reports to. initData adds the header, wires the swipe layout
 * and the recycler to this activity's listeners with load-more disabled, and finally asks the
 * subclass for its presenter. Gestures go to presenter onRefresh or onLoadMore, and the presenter
 * answers through success, hideProgressBar, noData and moreEnd.
 */
package com.dalterel.ztc.common;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.LayoutStatusActivity;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class HaoRecyclerListActivity<T> extends LayoutStatusActivity
        implements ICommonView<T>,
        LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    protected BasePresenter presenter;
    @Bind(R.id.rlv)
    public HaoRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.header_container)
    public LinearLayout headerViewContainer;
    public LinearLayoutManager linearLayoutManager;
    @Bind(R.id.iv_noData)
    public ImageView mNoData;
    /**
     * Set to true on pull-to-refresh and to false on load-more; subclasses may read it, or set it
     * through setRefresh.
     */
    protected boolean isRefresh = true;

    @Override
    protected int setLayout() {
        return R.layout.activity_haorecycerlist_page;
    }

    @Override
    protected void initData() {
        //添加HeaderView
        if (setHeaderView()!= null){
            // The header is stretched to the container's width and sized to its own content
            // height.
            View headerView = setHeaderView();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(layoutParams);
            headerViewContainer.addView(headerView);
        }

        // 设置下拉刷新进度条的颜色
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        // 设置下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setLoadMoreListener(this);
        // Load-more stays off until the first hideProgressBar turns it on, so paging cannot start
        // before any data has arrived.
        mRecyclerView.setCanloadMore(false);

        presenter = getPresenter();
    }

    protected View setHeaderView(){
        return null;
    }

    @Override
    public void showProgressBar() {
        // setRefreshing is posted to the layout's message queue, so it runs after pending work on
        // the UI thread.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        // Ends both kinds of loading at once and re-enables load-more for the next page. It also
        // posts a StopRefresh event on the default EventBus for any subscriber.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        mRecyclerView.setCanloadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        EventBus.getDefault().post(new StopRefresh());
    }

    @Override
    public void noData() {
        // Shows the empty image and turns off both paging and the end footer.
        mNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.hideEnd();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public void setRefresh(boolean refresh) {
        this.isRefresh = refresh;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        //开始刷新数据
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        //开始加载更多数据
        presenter.onLoadMore();
    }

    @Override
    public void moreEnd() {
        //所有的数据加载完成
        mRecyclerView.setCanloadMore(false);
        // Paging is turned off before the end state is shown, so no further load-more fires.
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    /**
     * Called once from initData; the returned presenter receives every refresh and load-more
     * request.
     */
    protected abstract BasePresenter getPresenter();
}
