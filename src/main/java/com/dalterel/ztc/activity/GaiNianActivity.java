/*
 * Shows a list of Plate rows from RiseDownListGaiNianPresenter with pull-to-refresh and load-more
 * paging, under a custom header drawn beneath a transparent status bar. onCreate binds the views,
 * styles the window and then runs initData, which configures the SwipeRefreshLayout,
 * HaoRecyclerView and GaiNianAdapter and starts the first load. The isRefresh flag, set by
 * onRefresh and cleared by onLoadMore, tells success whether the returned list replaces or extends
 * the adapter's rows. noData and moreEnd switch paging off, and the next success switches it back
 * on.
 */
package com.dalterel.ztc.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.GaiNianAdapter;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.presenter.RiseDownListGaiNianPresenter;
import com.dalterel.ztc.util.GaiNianDataFetch;
import com.dalterel.ztc.util.ToastUtils;

public class GaiNianActivity extends BaseFontActivity implements ICommonView<Plate>, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Bind(R.id.haoRecyclerView)
    HaoRecyclerView mRecyclerView;

    @Bind(R.id.tv_titleName)
    TextView tvTitleName;

    @Bind(R.id.iv_noData)
    TextView ivNoData;

    @Bind(R.id.rl_header)
    RelativeLayout rlHeader;


    private BasePresenter presenter;
    private GaiNianAdapter adapter;
    private boolean isRefresh;

    private GaiNianDataFetch gainianDataFetchRefresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gainianlist);
        // Binding must come before initData, which uses the bound header, title and list views.
        ButterKnife.bind(this);
        setStatus();
        initData();
    }

    /**
     * 设置状态栏
     */
    private void setStatus() {
        // Each branch lets the content draw under the status bar. On API 21 and above the bar is
        // made transparent, on 19 and 20 it is made translucent, and below KITKAT the window is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            //去掉黑色状态栏字体
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //去掉状态栏和虚拟键导航栏背景，让虚拟键显示或弹出的时候不改变Layout，防止被顶上去
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns it in pixels. It
        // is used as the top padding of the header.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private void initData() {
        // Top padding equal to the status bar height keeps the header's contents out from under
        // the bar, since the window flags let content draw there.
        rlHeader.setPadding(0, getStatusBarHeight(GaiNianActivity.this), 0, 0);
        tvTitleName.setText(getIntent().getStringExtra("titleName"));
        presenter = new RiseDownListGaiNianPresenter(this);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(this);
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GaiNianAdapter();
        mRecyclerView.setAdapter(adapter);
        // The first load runs with isRefresh still false, so its rows are appended to the empty
        // adapter.
        presenter.loadData();
        // The fetch helper is given the same list and adapter, and onDestroy cancels it.
        gainianDataFetchRefresh = new GaiNianDataFetch();
        gainianDataFetchRefresh.setRefreshListenr(mRecyclerView, adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gainianDataFetchRefresh != null) {
            gainianDataFetchRefresh.cancel();
        }
    }

    @Override
    public void showProgressBar() {
        // Posted rather than called directly, so the spinner is set from the view's message queue
        // after work already queued there.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        // Clears both HaoRecyclerView loading states and the swipe spinner, whichever of them
        // started the request.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void success(Plate recordBean) {
        ivNoData.setVisibility(View.GONE);
        // Turns paging back on after noData or moreEnd switched it off; hiding ivNoData likewise
        // undoes noData.
        mRecyclerView.setCanloadMore(true);
        // A null result leaves the list as it was. Example: after a pull to refresh (isRefresh
        // true) the new page replaces the rows, and after a load-more (false) it is appended.
        if (recordBean != null) {
            if (isRefresh) {
                adapter.replace(recordBean.getList());
            } else {
                adapter.add(recordBean.getList());
            }
        }
    }

    @Override
    public void moreEnd() {
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    @Override
    public void noData() {
        mRecyclerView.setCanloadMore(false);
        ivNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMore() {
        // Cleared here so the next success appends; onRefresh sets it again so that its result
        // replaces the list.
        isRefresh = false;
        presenter.onLoadMore();
    }

    @OnClick(R.id.iv_finish)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        presenter.loadData();
    }

}
