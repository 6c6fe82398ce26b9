/*
 * Base screen for list pages with a white title bar. onCreate inflates a fixed layout, binds its
 * views, colours the status bar by API level, and sets up the toolbar, an optional header view,
 * swipe refresh and a vertical recycler view. It then calls the subclass hooks initPresenter and
 * initData before wiring listeners. A pull-down or a scroll to the end sets isRefresh and forwards
 * to presenter. Progress, empty and end-of-list states are shown through the ICommonView methods,
 * which turn load-more on and off.
 */
package com.dalterel.ztc.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.SystemBarTintManager;
import com.dalterel.ztc.util.ToastUtils;

/**
 * T is the data type named by ICommonView; this class never uses it directly.
 */
public abstract class WhiteListStatusActivity<T> extends BaseFontActivity
        implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, ICommonView<T> {
    public static final String TAG =WhiteListStatusActivity.class.getSimpleName();

    /**
     * Vertical LinearLayoutManager created in handler and attached to mRecyclerView; it is null
     * before onCreate.
     */
    public RecyclerView.LayoutManager layoutManager;

    @Bind(R.id.coordinatorLayout)
    public CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.iv_noData)
    public TextView mIvNoData;
    @Bind(R.id.haoRecyclerView)
    public HaoRecyclerView mRecyclerView;
    @Bind(R.id.scrollContainer)
    public LinearLayout mScrollContainer;
    @Bind(R.id.app_bar)
    public AppBarLayout mAppBar;
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.tv_titleName)
    public TextView mTvTitleName;
    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout mSwipeRefresh;

    /**
     * Same object as this, assigned in onCreate.
     */
    public AppCompatActivity mActivity;
    /**
     * True for pull-to-refresh and false for load-more; it starts true, so state before any
     * gesture reads as a refresh.
     */
    public boolean isRefresh = true;
    /**
     * Null until a subclass assigns it; onDestroy, onRefresh and onLoadMore all check for null
     * before using it.
     */
    public BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通用titlebar布局
        setContentView(R.layout.baselayout_white);

        // Must run before handler, which dereferences the bound fields.
        ButterKnife.bind(this);
        mActivity = this;

        // API 23 and up gets a white bar with dark icons; 21 to 22 a gray bar; 19 to 20 a
        // translucent bar tinted gray by SystemBarTintManager; below 19 the bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0 以上设置为白色状态栏、深色图文
            StatusBarUtils.setStatusBarColor(this, R.color.colorWhite);
            StatusBarUtils.StatusBarLightMode(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorGray));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // OR adds the translucent flag while keeping the flags already set on the window.
            winParams.flags |= bits;
            window.setAttributes(winParams);

            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorGray);//通知栏所需颜色
        }

        // Order matters: views are configured first, and initPresenter precedes initData, so a
        // presenter set there exists when initData runs; listeners attach last.
        handler();
        initPresenter();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's pending requests before the activity is torn down.
        if (presenter!=null) {
            presenter.cancelRequest();
            ButterKnife.unbind(this);
        }
        super.onDestroy();
    }

    private void handler() {
        // The title is cleared before the toolbar becomes the action bar, so no default title is
        // shown on it.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //初始化动态添加scrollContainer
        if (setScrollLayout() != 0) {
            View view1 = View.inflate(this, setScrollLayout(), null);
            // Full width and its own height, stacked in mScrollContainer.
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view1.setLayoutParams(layoutParam);
            mScrollContainer.addView(view1);
        }

        //设置下拉刷新的按钮的颜色
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        // Load-more stays off until hideProgressBar first enables it after a load finishes.
        mRecyclerView.setCanloadMore(false);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
    }

    /**
     * Subclasses override this to return a layout id that is added to mScrollContainer.
     */
    protected int setScrollLayout() {
        return 0;//可以不传
    }

    private void initEvent() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mSwipeRefresh.setOnRefreshListener(this);
        mRecyclerView.setLoadMoreListener(this);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showProgressBar() {
        // Posting defers the spinner until the view's message queue runs, which lets it appear
        // even when called during onCreate.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        // Every finished load re-enables load-more, so noData or moreEnd must come after this
        // call; called before it, their disabling is undone.
        mRecyclerView.setCanloadMore(true);
        mSwipeRefresh.setRefreshing(false);
        mRecyclerView.loadMoreComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void noData() {
        //没有数据时显示无数据提示，并停止加载更多
        mIvNoData.setVisibility(View.VISIBLE);
        // The no-data text becomes visible and further load-more requests stop.
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void moreEnd() {
        // Turns off load-more and marks the list end, so a later scroll to the bottom no longer
        // calls onLoadMore.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    /**
     * Subclasses assign presenter here if they use one.
     */
    protected abstract void initPresenter();
    protected abstract void initData();
    //下拉刷新
    @Override
    public void onRefresh() {
        isRefresh=true;
        if (presenter!=null) {
            presenter.onRefresh();
        }
    }
    //上拉加载更多
    @Override
    public void onLoadMore() {
        isRefresh=false;
        if (presenter!=null) {
            presenter.onLoadMore();
        }
    }

}
