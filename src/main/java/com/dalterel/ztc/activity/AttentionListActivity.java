/*
 * Base screen for follow-style lists: a toolbar, an optional extra header, a swipe-refresh
 * RecyclerView, a no-data view and a batch-edit bar. onCreate binds views, styles the status bar
 * and sets up the widgets, then calls the subclass's initPresenter and initData before wiring
 * refresh and load-more. Those gestures set isRefresh and forward to the presenter, which reports
 * back through the ICommonView methods that toggle the spinner and whether load more is allowed.
 * Subclasses read the public fields directly.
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

public abstract class AttentionListActivity<T> extends BaseFontActivity implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, ICommonView<T> {

    public static final String TAG = AttentionListActivity.class.getSimpleName();
    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.tv_titleName)
    public TextView mTvTitleName;  // 头部标题
    @Bind(R.id.app_bar)
    public AppBarLayout mAppBar;

    @Bind(R.id.scrollContainer)
    public LinearLayout mScrollContainer;


    @Bind(R.id.haoRecyclerView)
    public HaoRecyclerView mRecyclerView;
    @Bind(R.id.iv_noData)
    public TextView mIvNoData;
    @Bind(R.id.coordinatorLayout)
    public CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.tv_rightTitle)
    public TextView mTvRightTitle;


    @Bind(R.id.rl_exit_edit)
    public LinearLayout mExitEdit;
    @Bind(R.id.ll_del)
    public LinearLayout mDel ;
    @Bind(R.id.tv_delete)
    public TextView tvDelete;
    @Bind(R.id.layout_batch)
    public LinearLayout mLayoutBatch;


    public AppCompatActivity mActivity; // 当前Activity
    public RecyclerView.LayoutManager layoutManager; // LayoutManager

    /**
     * True while the latest request came from pull-to-refresh and false after load more;
     * subclasses use it to replace or append results.
     */
    public boolean isRefresh = true;

    /**
     * Set by the subclass in initPresenter; null before that.
     */
    public BasePresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_attentionlist);
        // Fills the @Bind fields; every step below uses them, so this must follow setContentView.
        ButterKnife.bind(this);
        mActivity = this;
        // API 23 and up: white bar with light-mode icons; 21 to 22: gray bar colour; 19 to 20:
        // translucent bar with a gray tint view; older versions keep the theme's default.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtils.setStatusBarColor(this, R.color.colorWhite);
            StatusBarUtils.StatusBarLightMode(this);
        } else if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorGray)); //设置状态栏颜色
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            // 激活状态栏
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorGray);//通知栏所需颜色
        }
        // initPresenter runs before initData because subclasses call presenter.loadData() there;
        // initEvent comes last so refresh gestures find the presenter already set.
        handler();
        initPresenter();
        initData();
        initEvent();


    }


    @Override
    protected void onDestroy() {
        // Requests are cancelled and views unbound only when a presenter was created.
        if (presenter != null) {
            presenter.cancelRequest();
            ButterKnife.unbind(this);
        }
        super.onDestroy();
    }

    /**
     * 处理各种控件
     */
    private void handler() {
        // 设置toolbar为ActionBar
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        // A subclass returning a layout id gets it inflated at full width and wrapped height at
        // the end of the scroll container; 0 adds nothing.
        if (setScrollLayout() != 0) {
            View scrollView = View.inflate(this, setScrollLayout(), null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            scrollView.setLayoutParams(params);
            mScrollContainer.addView(scrollView);
        }

        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        // Load more stays off until the first response reaches hideProgressBar.
        mRecyclerView.setCanloadMore(false); // 初始化时不允许滑动到底部加载更多
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
    }


    /**
     * Layout added to the scroll container; subclasses may override it to supply one.
     * @return 0 or layout res
     */
    protected int setScrollLayout() {
        return 0;
    }

    /**
     * 初始化presenter
     */
    protected abstract void initPresenter();

    /**
     * 数据相关
     */
    protected abstract void initData();

    private void initEvent() {
        //返回上一页
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed(); // 返回上一页
            }
        });

        // 设置下拉刷新监听器
        mSwipeRefresh.setOnRefreshListener(this);

        // 设置RecyclerView上滑的监听器
        mRecyclerView.setLoadMoreListener(this);
    }


    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showProgressBar() {
        // Posted to the view's message queue, so the spinner is started on the UI thread after
        // pending layout work.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        // Each finished request re-enables load more; noData and moreEnd switch it off.
        mRecyclerView.setCanloadMore(true); // 有数据了就允许加载更多
        mSwipeRefresh.setRefreshing(false);
        mRecyclerView.loadMoreComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void noData() {
        // Shows the empty view but does not clear rows already in the adapter.
        mIvNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setCanloadMore(false);// 没有数据后不允许再继续加载
    }

    @Override
    public void moreEnd() {
        // No more pages: stop load more and hide the list's end footer.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    @Override
    public void onRefresh() {
        // The flag is set before the presenter call so the result handler knows which kind of load
        // it is answering.
        isRefresh = true;
        if (presenter != null) {
            presenter.onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        if (presenter != null) {
            presenter.onLoadMore();
        }
    }
}
