/*
 * Shows a module's article list under a toolbar that starts transparent over the list's first item
 * and turns opaque white as that item scrolls away. onCreate binds the views and calls initData,
 * which sets up the toolbar, pull-to-refresh and recycler, then asks NCModulePresenter for the
 * list named by the CODE extra. The presenter reports back through the ICommonView callbacks.
 * success replaces the adapter's items after a refresh and appends them after a load more,
 * choosing by the isRefresh flag that onRefresh and onLoadMore set. MyOnScrollListener turns item
 * 0's scroll offset into a toolbar alpha through rgba, and setStatus swaps between light and dark
 * toolbar styles, tracked by currentShow.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.NCModuleAdapter;
import com.dalterel.ztc.bean.ModuleBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.inter.ClickListener;
import com.dalterel.ztc.presenter.NCModulePresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.MyToolStatusBar;

public class NCModuleActivity extends BaseFontActivity implements ICommonView<ModuleBean>, ClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    public static final String zt_ggjx = "zt_ggjx";
    private static final String TAG = NCModuleActivity.class.getSimpleName();
    @Bind(R.id.rlv)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.myToolBar)
    MyToolStatusBar myToolBar;
    private NCModulePresenter presenter;
    private Activity mActivity;
    /**
     * True while the toolbar is in its dark style, with black icon, black title and dark status
     * bar icons; only setStatus and its checks change it.
     */
    private boolean currentShow = false;
    private NCModuleAdapter adapter;

    // 纵向布局管理器
    private LinearLayoutManager layoutManager;
    /**
     * Created in initData, but attached to the recycler only in success after a refresh.
     */
    private MyOnScrollListener onScrollListener;
    /**
     * Starts true so the first response replaces the list; onRefresh sets it true, onLoadMore sets
     * it false, and success reads it.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncmodule);
        // Binding needs the inflated layout, so it follows setContentView; every later step reads
        // the bound views.
        ButterKnife.bind(this);
        mActivity = this;
        statusBarHandel();
        StatusBarUtils.StatusBarLightMode(NCModuleActivity.this);
        initData();
    }

    private void initData() {

        String title = getIntent().getStringExtra("titleName");
        myToolBar.setTitleName(title).setStatusHeight(APPUtil.getStatusBarHeight(this))
                .setUnderLineVisibility(View.VISIBLE).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));

        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(this);
        // Moves the spinner's resting offset 50dp below its default, converted to pixels for the
        // display density; at 3x density this adds 150px.
        int end = (int) (mSwipeRefresh.getProgressViewEndOffset() + TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
                        .getDisplayMetrics()));
        mSwipeRefresh.setProgressViewEndTarget(false, end);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Load more stays off until hideProgressBar turns it on after a response.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        onScrollListener = new MyOnScrollListener();

        adapter = new NCModuleAdapter();
        adapter.setOnclickListener(this);
        mRecyclerView.setAdapter(adapter);

        // The presenter is built with this activity as its view and loads the module for this
        // code.
        String code = getIntent().getStringExtra(IntentConstant.CODE);
        presenter = new NCModulePresenter(this);
        presenter.loadData(code);
    }

    /**
     * @param opacity 透明度
     * @return 返回十六进制数字
     */
    public String rgba(double opacity) {
        // Rounds opacity to two decimals, scales it to 0-255 and pads it to two upper-case hex
        // digits, giving an #AARRGGBB white. For example, 0.5 gives alpha 128, "80", #80FFFFFF;
        // 0.03 gives 7.65, rounded to 8 and padded to "08"; 0 gives the fully transparent
        // #00FFFFFF.
        double roundedOpacity = Math.round(opacity * 100) / 100.0;
        int alpha = (int) Math.round(roundedOpacity * 255);
        String result = Integer.toHexString(alpha);
        result = result.length() == 1 ? "0" + result : result;
        result = result.toUpperCase();
        return String.format("%s%s%s", "#", result, "FFFFFF");
    }

    private void setStatus(boolean status) {
        // Both branches act only when the style changes, so repeated scroll events with the same
        // outcome restyle nothing.
        if (status) {
            if (!currentShow) {
                currentShow = true;
                StatusBarUtils.StatusBarLightMode(mActivity, true);
                myToolBar.setNavigationIcon(R.mipmap.ic_return_black)
                        .setTitleNameColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
                        .setUnderLineVisibility(View.VISIBLE);
            }
        } else {
            if (currentShow) {
                currentShow = false;
                StatusBarUtils.StatusBarLightMode(mActivity, false);
                // When returning to the light style, the immersive window flags are applied again
                // before the toolbar turns white.
                statusBarHandel();
                myToolBar.setNavigationIcon(R.mipmap.ic_white_return)
                        .setTitleNameColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                        .setUnderLineVisibility(View.GONE);
            }
        }
    }

    /**
     * 沉浸式实现
     */
    protected void statusBarHandel() {
        // On M and later, content is laid out under a transparent status bar. On Lollipop, the
        // translucent flags are cleared first and the layout also extends under the navigation
        // bar. KitKat only makes the status bar translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void showProgressBar() {
        // Posted to the view's queue, so the spinner is switched on after any pending layout.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        // Ends both the pull-to-refresh and the load-more indicators, since either may be running,
        // then allows load more again.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        mSwipeRefresh.setRefreshing(false);
        mRecyclerView.setCanloadMore(true);
    }

    @Override
    public void noData() {
        // With no data, load more is turned off and the toolbar gets an opaque white background
        // with dark icons, not the transparent style that success sets.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.hideEnd();

        StatusBarUtils.StatusBarLightMode(mActivity, true);
        myToolBar.setNavigationIcon(R.mipmap.ic_return_black)
                .setTitleNameColor(ContextCompat.getColor(mActivity, R.color.colorBlack))
                .setUnderLineVisibility(View.VISIBLE).setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
    }

    @Override
    public void moreEnd() {
        // Turns load more off and marks the end of the list.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void success(ModuleBean moduleBean) {
        // A null bean or null list changes nothing; otherwise the top image is set on every
        // response, before the items.
        if (moduleBean != null && moduleBean.getList() != null) {
            adapter.setCateTopImage(moduleBean.getCate_topimage());
            if (isRefresh) {
                adapter.replace(moduleBean.getList());
                // Only a refresh attaches the scroll listener and resets the toolbar to rgba(0),
                // fully transparent white, with a white title and return icon.
                mRecyclerView.addOnScrollListener(onScrollListener);
                statusBarHandel();
                myToolBar.setTitleNameColor(ContextCompat.getColor(this, R.color.colorWhite))
                        .setUnderLineVisibility(View.GONE).setNavigationIcon(R.mipmap.ic_white_return)
                        .setBackgroundColor(Color.parseColor(rgba(0)));
                StatusBarUtils.StatusBarMode(mActivity);
            } else {
                adapter.add(moduleBean.getList());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's request before the activity is torn down.
        presenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onclick(String url) {
        Intent intent = new Intent(this, InformationDetailActivity.class);
        intent.putExtra("article_url", url);
        // Passes this screen's titleName on, so the detail screen shows the same title.
        intent.putExtra("titleName",getIntent().getStringExtra("titleName"));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Set before the request so that success replaces the items.
        isRefresh = true;
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Set to false so that success appends the next page.
        isRefresh = false;
        presenter.onLoadMore();
    }

    /**
     * 监听RecyclerView是否滑动到顶部
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            Log.e(TAG, "first" + layoutManager.findFirstVisibleItemPosition());
            Log.e(TAG, "Last" + layoutManager.findLastVisibleItemPosition());
            Log.e(TAG, "firstView" + layoutManager.findViewByPosition(0));

            // Only acts while position 0 is the first visible item. fadeDistance is that view's
            // height minus the toolbar's: with a 600px item and a 150px toolbar it is 450. A top
            // of -225 then gives ratio 0.5 and #80FFFFFF; a top of -400 gives about 0.89, which
            // switches to the dark style because setStatus flips above 0.8; a top of -450 or
            // beyond gives 1, opaque white.
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                View headerView = layoutManager.findViewByPosition(0);
                Log.e(TAG, "height:" + headerView.getHeight());
                Log.e(TAG, "top:" + headerView.getTop());

                float fadeDistance = headerView.getHeight() - myToolBar.getHeight();

                float ratio;
                if (Math.abs(headerView.getTop()) < fadeDistance) {
                    ratio = Math.abs(headerView.getTop()) / fadeDistance;
                } else {
                    ratio = 1;
                }

                myToolBar.setBackgroundColor(Color.parseColor(rgba(ratio)));
                setStatus(ratio > 0.8F);
            }
        }
    }
}
