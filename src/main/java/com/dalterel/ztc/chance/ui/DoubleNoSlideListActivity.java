/*
 * Abstract base screen that shows data as two vertical lists: a left column and a right table
 * whose horizontal scrolling is linked to a title row. It adds pull-to-refresh, push-to-load-more,
 * a back-to-top button, a share action and a link to the K-chart screen. onCreate runs a fixed
 * order: build the shared shell around the subclass view, bind fields, style the status bar, wire
 * listeners, fetch the presenter, then call the subclass's initData. The presenter reports back
 * through the ICommonView callbacks. success clears the empty state and hands the result to
 * successResult, and isRefresh tells the subclass which kind of load produced it.
 */
package com.dalterel.ztc.chance.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.LoadingMoreFooter;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseFontActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.chance.util.FastScrollLinearLayoutManager;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.SystemBarTintManager;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.MyToolBar;
import com.dalterel.ztc.widget.SuperSwipeRefreshLayout;

public abstract class DoubleNoSlideListActivity<T> extends BaseFontActivity implements SuperSwipeRefreshLayout
        .OnPushLoadMoreListener, ICommonView<T>, SwipeRefreshLayout.OnRefreshListener {


    public static final String TAG = "DoubleListActivity";
    /**
     * Set just before each presenter request, so the matching success callback can tell a refresh
     * (true) from a load-more (false).
     */
    protected boolean isRefresh = true;
    @Bind(R.id.myToolBar)
    public MyToolBar myToolBar;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.superSwipeRefreshLayout)
    public SuperSwipeRefreshLayout mSuperSwipeRefresh;
    @Bind(R.id.recyclerView_left)
    public RecyclerView mRecyclerViewLeft;
    @Bind(R.id.scrollView_content)
    MyHorizontalScrollView horizontalScrollViewContent;
    /**
     * Not bound from the layout. It is supplied by the subclass through
     * getHorizontalScrollViewTitle and linked with horizontalScrollViewContent.
     */
    protected MyHorizontalScrollView horizontalScrollViewTitle;
    @Bind(R.id.recyclerView_right)
    public RecyclerView mRecyclerViewRight;
    @Bind(R.id.tv_view_stock)
    TextView tvViewStock;
    @Bind(R.id.iv_noData)
    TextView ivNoData;
    @Bind(R.id.floatingButton)
    public ImageView floatingActionButton;
    @Bind(R.id.nestScrollView)
    NestedScrollView mScrollView;
    /**
     * seCuType is never set here, so a subclass must fill it in before the view-stock tap opens
     * the K-chart. seCuCode comes from the "secucode" intent extra.
     */
    protected String seCuType;
    protected String seCuCode;

    protected BasePresenter basePresenter;
    protected Activity mActivity;
    protected LoadingDialog loadingDialog;

    protected abstract void initData();

    protected abstract View setLayoutView();

    protected abstract BasePresenter getPresenter();

    protected abstract MyHorizontalScrollView getHorizontalScrollViewTitle();

    public abstract void successResult(T t);

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding finds every @Bind view
        // in the content view. initParas then uses those bound fields, and initPresenter runs
        // before initData so the subclass can use basePresenter there.
        setContentView(contentView());
        ButterKnife.bind(this);
        mActivity = this;
        initStatusBar();
        initParas();
        initPresenter();
        initData();
    }

    private View contentView() {
        // Inflates the shared shell and places the subclass view inside its rl_content frame.
        // setLayoutView runs before binding, so a subclass must not touch bound fields inside it.
        View view = View.inflate(this, R.layout.layout_doublelist_noslide, null);
        View res = setLayoutView();
        FrameLayout mContainer = (FrameLayout) view.findViewById(R.id.rl_content);
        mContainer.addView(res);
        return view;
    }

    private void initParas() {
        myToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }).setNavigationRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                floatingActionButton.setVisibility(View.GONE);
                APPUtil.screenShotShare(mActivity);
            }
        });
        seCuCode = getIntent().getStringExtra("secucode");
        tvViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("SecuType", seCuType)
                            .putExtra("secucode", seCuCode));
                }
            }
        });
        //滑动联动设置
        horizontalScrollViewTitle = getHorizontalScrollViewTitle();
        // Each scroll view is given the other, so a horizontal scroll of either the title row or
        // the content moves both.
        horizontalScrollViewTitle.setScrollView(horizontalScrollViewContent);
        horizontalScrollViewContent.setScrollView(horizontalScrollViewTitle);
        // Both layout managers refuse vertical scrolling, so the two lists never scroll vertically
        // by themselves.
        mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        FastScrollLinearLayoutManager smoothLayoutManager =
                new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        mRecyclerViewRight.setLayoutManager(smoothLayoutManager);

        //返回顶部
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right list always scrolls to its first row. When the refresh target is a
                // NestedScrollView it is smooth-scrolled to the top; otherwise stickTop jumps both
                // lists and the target at once.
                mRecyclerViewRight.smoothScrollToPosition(0);
                View mTarget = mSuperSwipeRefresh.getmTarget();
                if(mTarget instanceof NestedScrollView){
                    NestedScrollView scrollView = (NestedScrollView) mTarget;
                    scrollView.smoothScrollTo(0,0);
                }else {
                    stickTop();
                }
            }
        });
        //监听RecyclerVie 第一条显示隐藏返回顶部
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                boolean isVisible = false;
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerViewRight
                        .getLayoutManager();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                // The button shows only after scrolling past 25 row heights. With a first visible
                // row 40 px tall, scrollY must exceed 1000. A negative position keeps it hidden.
                if (firstVisibleItemPosition >= 0) {
                    View childView = manager.getChildAt(firstVisibleItemPosition);
                    isVisible = scrollY > childView.getHeight() * 25;
                }
                floatingActionButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }

        });
        mRecyclerViewLeft.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerViewRight.addItemDecoration(new ItemDividerDecoration(this,
                LinearLayoutManager.VERTICAL));
        // Footer shown while pushing up to load more. This activity is the listener, so onLoadMore
        // reaches the presenter.
        LoadingMoreFooter footerView = new LoadingMoreFooter(this);
        mSuperSwipeRefresh.setFooterView(footerView);
        mSuperSwipeRefresh.setOnPushLoadMoreListener(this);

        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mRefreshLayout.setOnRefreshListener(this);
        ivNoData.setText(getString(R.string.noData));
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Re-reads the title scroll view from the subclass and links it both ways again, for use when
     * getHorizontalScrollViewTitle starts returning a different view.
     */
    public void resetLinkage() {
        //滑动联动设置
        horizontalScrollViewTitle = getHorizontalScrollViewTitle();
        horizontalScrollViewTitle.setScrollView(horizontalScrollViewContent);
        horizontalScrollViewContent.setScrollView(horizontalScrollViewTitle);
    }

    //设置状态栏内容填充
    private void initStatusBar() {
        // API 23 and up gets a white light-mode bar, and 21–22 a gray bar set directly on the
        // window. 19–20 gets a translucent status bar with a gray tint behind it, and older
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this, R.color.colorWhite);
            StatusBarUtils.StatusBarLightMode(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorGray));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorGray);//通知栏所需颜色
        }
    }

    private void initPresenter() {
        basePresenter = getPresenter();
    }


    @Override
    protected void onDestroy() {
        if (basePresenter != null) {
            basePresenter.cancelRequest();
            ButterKnife.unbind(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // isRefresh is set before the request so the later success callback sees which kind of
        // load it answers.
        isRefresh = false;
        basePresenter.onLoadMore();
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        basePresenter.onRefresh();
    }

    @Override
    public void showProgressBar() {
        loadingDialog.show();
    }

    @Override
    public final void hideProgressBar() {
        // Ends every kind of loading at once: the dialog, the refresh spinner and the load-more
        // footer. When the left list has rows, the load-more layout is scrolled by the height of
        // the last visible left row; an empty list or a row not yet laid out skips this. hidePBar
        // is the subclass hook, called last.
        loadingDialog.dismiss();
        mRefreshLayout.setRefreshing(false);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewLeft.getLayoutManager();
        if (layoutManager.getItemCount() != 0) {
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            View lastView = layoutManager.findViewByPosition(lastPosition);
            if (lastView != null) {
                int height = lastView.getHeight();
                mSuperSwipeRefresh.setScrollY(height);
            }
        }
        mSuperSwipeRefresh.setLoadMore(false);
        hidePBar();
    }

    protected void hidePBar() {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void moreEnd() {
        // Disabling the layout stops further push-to-load-more requests until success enables it
        // again.
        mSuperSwipeRefresh.setEnabled(false);
    }

    @Override
    public void noData() {
        ivNoData.setVisibility(View.VISIBLE);
        mSuperSwipeRefresh.setEnabled(false);
    }

    @Override
    public final void success(T t) {
        // Final, so the empty-state view is hidden and loading is re-enabled before every
        // successResult, whatever the subclass does.
        ivNoData.setVisibility(View.GONE);
        mSuperSwipeRefresh.setEnabled(true);
        successResult(t);
    }

    @Override
    public void onBackPressed() {
        // While the loading dialog shows, back cancels the request and closes the dialog instead
        // of leaving the screen. A second press leaves.
        if (loadingDialog.isShowing()) {
            basePresenter.cancelRequest();
            loadingDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    public void stickTop() {
        // Jumps without animation, unlike the floating button's smooth scroll. The refresh target
        // is reset only when it exists.
        mRecyclerViewLeft.scrollToPosition(0);
        mRecyclerViewRight.scrollToPosition(0);
        if (mSuperSwipeRefresh.getmTarget() != null) {
            mSuperSwipeRefresh.getmTarget().scrollTo(0, 0);
        }
    }
}
