/*
 * Dark-themed base list activity that runs a list through a presenter, like the other list base
 * class. initData recolours the toolbar, navigation icon and title, inflates an optional header
 * from a layout id, and turns off XRecyclerView's own pull-refresh and load-more, so the swipe
 * layout is the refresh gesture. Refresh and load-more events set isRefresh and forward to the
 * presenter, which reports back through the ICommonView methods. Padding helpers take dimension
 * resource ids and convert them to pixels.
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

/**
 * 黑色背景 刷新列表
 */
public abstract class XRecyclerListBlackGroundActivity<T> extends LayoutStatusActivity implements ICommonView<T>, XRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.rlv)
    public XRecyclerView mRecyclerView;

    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.header_container)
    LinearLayout mViewContainer;
    /**
     * Colours the status bar to match the dark toolbar set in initData.
     */
    @Override
    protected int setStatusColor() {
        return R.color.bgColor_black_tooBar;
    }
    @Override
    protected int setLayout() {

        return R.layout.activity_xrecyclerlist_page;
    }

    @Override
    protected void initData() {
        // toolbar and mTitleName are not declared here and come from LayoutStatusActivity.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.bgColor_black_tooBar));
        toolbar.setNavigationIcon(R.drawable.ic_finish);
        mTitleName.setTextColor(ContextCompat.getColor(this,R.color.colorGray));

        // 0 means no header. A nonzero id is inflated with a null parent, so layout attributes on
        // the header's root element are not applied.
        if (setHeaderViewId() != 0) {
            mViewContainer.addView(View.inflate(this, setHeaderViewId(), null));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mRecyclerView.setLoadingListener(this);

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color),
                ContextCompat.getColor(this, R.color.toolbar_color),
                ContextCompat.getColor(this, R.color.toolbar_color),
                ContextCompat.getColor(this, R.color.toolbar_color));


        // The presenter is obtained before the swipe listener is registered.
        presenter = getPresenter();

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Both of XRecyclerView's own gestures start disabled, and nothing in this class turns
        // loading more back on, not even onRefresh.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
    }

    protected abstract BasePresenter getPresenter();

    protected BasePresenter presenter;
    /**
     * True after onRefresh and false after onLoadMore.
     */
    protected boolean isRefresh = true;       // 标记是否为下拉刷新

    /**
     * Returning 0 skips the header inflation in initData.
     */
    protected int setHeaderViewId() {
        return 0;
    }

    /**
     * recyclerView设置padding10dp
     */
    protected void setRecyclerViewPadding10() {
        // All four sides use the same dimension resource.
        setRecyclerViewPadding(R.dimen.dip_10dp, R.dimen.dip_10dp, R.dimen.dip_10dp, R.dimen.dip_10dp);   //设置RecyclerView的paddning 为10dp
    }

    /**
     * 设置recyclerview Padding
     */
    protected void setRecyclerViewPadding(int left, int top, int right, int bottom) {
        // The arguments are dimension resource ids, not pixel values; each one is converted by
        // getInFromDimens.
        mRecyclerView.setPadding(getInFromDimens(left), getInFromDimens(top), getInFromDimens(right), getInFromDimens(bottom));
    }


    private int getInFromDimens(int dimens) {
        // getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least 1
        // pixel.
        return getResources().getDimensionPixelSize(dimens);
    }


    @Override
    public void showProgressBar() {
        // Posted so it runs from the view's message queue; unlike the other list base class, this
        // shows the refresh spinner.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        // Ends both XRecyclerView states and the swipe spinner, so one call covers refresh and
        // load-more.
        mRecyclerView.loadMoreComplete();

        mRecyclerView.refreshComplete();

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        // Unlike the other list base class, this does not clear the no-more state or turn loading
        // more back on.
        isRefresh = true;
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        presenter.onLoadMore();

    }

    @Override
    public void moreEnd() {
        // Marks the list as finished and stops further load-more calls.
        mRecyclerView.setNoMore(true);
        mRecyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    public void noData() {
        // Turns off loading more without setting the no-more state that moreEnd sets.
        mRecyclerView.setLoadingMoreEnabled(false);
    }
}
