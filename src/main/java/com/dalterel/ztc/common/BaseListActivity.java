/*
 * Base screen for a pull-to-refresh list that loads its data through a presenter. onCreate
 * inflates the shared layout, binds the views, styles the status bar, adds an optional header and
 * sets up the list and its gestures. It then asks the subclass for its presenter and for the first
 * load. The presenter reports back through the ICommonView methods here, which toggle the refresh
 * spinner, the empty-state text and whether the list may load more. Swipe and scroll-to-end
 * gestures are forwarded to the presenter, and pending requests are cancelled on destroy.
 */
package com.dalterel.ztc.common;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseFontActivity;
import com.dalterel.ztc.chance.util.FastScrollLinearLayoutManager;
import com.dalterel.ztc.chance.util.FastScrollListener;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.SystemBarTintManager;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.MySwipeRefreshLayout;
import com.dalterel.ztc.widget.MyToolBar;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;
import com.dalterel.ztc.widget.haorefresh.LoadMoreListener;

public abstract class BaseListActivity<T> extends BaseFontActivity implements ICommonView<T>, LoadMoreListener,SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "BaseListActivity";
    @Bind(R.id.myToolBar)
    public MyToolBar mToolBar;
    @Bind(R.id.ll_container)
    LinearLayout mllContainer;
    @Bind(R.id.app_bar)
    AppBarLayout mAppBar;
    @Bind(R.id.haoRecyclerView)
    public HRRecyclerView mRecyclerView;

    /**
     * 下拉刷新布局
     */
    @Bind(R.id.swipeRefresh)
    public MySwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.iv_noData)
    TextView mTvNoData;
    @Bind(R.id.tv_view_stock)
    public TextView mViewStock;

    @Bind(R.id.floatingButton)
    public ImageView floatingActionButton;

    protected Activity mActivity;
    /**
     * t
     * 的presenter
     */
    protected BasePresenter presenter;

    /**
     * 是否为下拉刷新
     */
    protected boolean isRefresh = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and binding must come before any init
        // step, since those steps use the bound views.
        setContentView(R.layout.baselist_backup);

        ButterKnife.bind(this);
        mActivity = this;
        initStatusBar();
        initContainer();
        // The presenter is created after the views are set up and before initData, so initData can
        // start a load through it.
        initParas();
        initPresenter();
        initData();


    }

    private void initContainer() {
        // A header supplied by a subclass is added to the container above the list.
        if (setHeaderView() != null) {
            mllContainer.addView(setHeaderView());
        }
    }

    private void initPresenter() {
        presenter = getPresenter();
    }

    private void initParas() {
        mViewStock.setVisibility(View.GONE);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(this);
        final LinearLayoutManager layoutManager = new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new FastScrollListener(floatingActionButton));
        //set loadMoreListener
        mRecyclerView.setLoadMoreListener(this);
        // Load-more stays off until the first non-null result arrives in success.
        mRecyclerView.setCanloadMore(false);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the button and jumps to the first item without animation.
                floatingActionButton.setVisibility(View.GONE);
                mRecyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Override to return a view to place above the list; the default null adds nothing.
     */
    protected View setHeaderView() {
        return null;
    }


    protected abstract void initData();

    protected abstract BasePresenter getPresenter();

    /**
     * 显示progressBar
     */
    @Override
    public void showProgressBar() {
        Log.e(TAG, "showProgressBar---"+Thread.currentThread());
        // setRefreshing is posted to the view's queue, so it runs on the UI thread after the
        // current message, whichever thread calls this.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    /**
     * 隐藏progressBar
     */
    @Override
    public void hideProgressBar() {
        // Ends the swipe spinner and both the refresh and load-more states of the list, since the
        // load that finished could be either one.
        mSwipeRefresh.setRefreshing(false);
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        Log.e(TAG, "hideProgressBar:----"+Thread.currentThread() );
    }

    /**
     * 无数据显示
     */
    @Override
    public void noData() {
        // Shows the empty-state text and turns off load-more, so an empty list cannot trigger
        // further page requests.
        mTvNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.hideEnd();
    }

    @Override
    public final void success(T t) {
        Log.e(TAG, "success");

        // A null result is dropped with no change. A non-null one hides the empty text and
        // re-enables load-more before the subclass handles it.
        if (t != null) {
            mTvNoData.setVisibility(View.GONE);
            mRecyclerView.setCanloadMore(true);
            successResult(t);
        }
    }

    public abstract void successResult(T t);

    @Override
    public void moreEnd() {
        // Turns load-more off once the presenter reports the last page.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    /**
     * 错误时提示信息
     *
     * @param msg
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public void setRefresh(boolean b) {
        isRefresh = b;
    }

    @Override
    public void onRefresh() {
        // The flag is set before forwarding, so it already reflects the gesture when the result
        // comes back.
        isRefresh = true;
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        presenter.onLoadMore();
    }

    /**
     * 统一设置状态栏的颜色
     */
    private void initStatusBar() {
        // API 23 and up get a white bar through StatusBarUtils, and 21 and 22 set a gray colour on
        // the window. On 19 and 20 the bar is made translucent and a gray tint view is drawn
        // behind it; older versions keep the default.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            StatusBarUtils.setStatusBarColor(this, R.color.colorWhite);
            StatusBarUtils.StatusBarLightMode(this);
        } else if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorGray)); //设置状态栏的颜色
        } else if (android.os.Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorGray);//通知栏所需颜色

        }

    }

    public void returnTop() {
        mRecyclerView.scrollToPosition(0);
        floatingActionButton.setVisibility(View.GONE);
    }
    /**
     * 取消Presenter上的请求
     */
    @Override
    protected void onDestroy() {
        // Pending requests are cancelled, which also hides the progress views, and then the views
        // are unbound.
        if (presenter != null) {
            presenter.cancelRequest();
            ButterKnife.unbind(this);
        }
        super.onDestroy();
    }


}
