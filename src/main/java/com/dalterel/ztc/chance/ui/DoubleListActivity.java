/*
 * Abstract base screen that shows two lists side by side: a left column and a right column inside
 * a horizontal scroller, whose sideways offset is linked to a header scroller supplied by the
 * subclass. onCreate wraps the subclass layout in a shared frame, binds the views, styles the
 * status bar and wires the toolbar, scroll, refresh and load-more listeners before calling
 * initData. Pull-to-refresh and push-to-load-more record which kind of load is running and hand
 * off to the presenter. The presenter then reports back through the ICommonView callbacks, and
 * success passes the data on to successResult. Subclasses must return a non-null title scroller
 * and presenter, because both are used without null checks.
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

public abstract class DoubleListActivity<T> extends BaseFontActivity implements
    SuperSwipeRefreshLayout.OnPushLoadMoreListener, ICommonView<T>,
    SwipeRefreshLayout.OnRefreshListener {

  public static final String TAG = DoubleListActivity.class.getSimpleName();
  /**
   * Set to true by onRefresh and false by onLoadMore. It starts as true, so the first load counts
   * as a refresh.
   */
  protected boolean isRefresh = true;
  @Bind(R.id.myToolBar) public MyToolBar myToolBar;
  @Bind(R.id.swipeRefresh) SwipeRefreshLayout mRefreshLayout;
  @Bind(R.id.superSwipeRefreshLayout) public SuperSwipeRefreshLayout mSuperSwipeRefresh;
  @Bind(R.id.recyclerView_left) public RecyclerView mRecyclerViewLeft;
  @Bind(R.id.scrollView_content) MyHorizontalScrollView horizontalScrollViewContent;
  @Bind(R.id.recyclerView_right) public RecyclerView mRecyclerViewRight;
  @Bind(R.id.tv_view_stock) TextView tvViewStock;
  /**
   * Despite the id, this is a TextView, and it shows the no-data message.
   */
  @Bind(R.id.iv_noData) TextView ivNoData;
  @Bind(R.id.floatingButton) public ImageView floatingActionButton;
  @Bind(R.id.nestScrollView) NestedScrollView mScrollView;
  protected BasePresenter basePresenter;
  protected LoadingDialog loadingDialog;
  /**
   * seCuCode comes from the "secucode" intent extra. seCuType has no assignment in this class, and
   * until it is set the stock button's click does nothing.
   */
  protected String seCuCode;
  protected String seCuType;
  protected Activity mActivity;
  /**
   * Linked to horizontalScrollViewContent in both directions inside initParas.
   */
  protected MyHorizontalScrollView horizontalScrollViewTitle;

  /**
   * Runs last in onCreate, after the presenter is in place, so it can start the first request.
   */
  protected abstract void initData();

  /** 获取标题部分横向滑动View */
  protected abstract MyHorizontalScrollView getHorizontalScrollViewTitle();

  protected abstract BasePresenter getPresenter();

  /**
   * The returned layout id is inflated into the rl_content frame of the shared layout_doublelist.
   */
  protected abstract int setLayout();

  public abstract void successResult(T t);

  /**
   * The order matters: the content is set before binding so the views exist, binding comes before
   * initParas because it uses the bound fields, and the presenter is fetched before initData.
   */
  @Override protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(contentView());
    ButterKnife.bind(this);
    mActivity = this;
    initStatusBar();
    initParas();
    initPresenter();
    initData();
  }

  /**
   * The rl_content view is cast to FrameLayout, and the subclass layout becomes its only added
   * child.
   */
  private View contentView() {
    View view = View.inflate(this, R.layout.layout_doublelist, null);
    int layoutId = setLayout();
    FrameLayout mContainer = (FrameLayout) view.findViewById(R.id.rl_content);
    mContainer.addView(View.inflate(this, layoutId, null));
    return view;
  }

  private void initParas() {
    myToolBar.setTitleName(getIntent().getStringExtra("titleName"))
        .setNavigationRightIcon(R.mipmap.ic_share_big)
        .setNavigationOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            onBackPressed();
          }
        }).setNavigationRightOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        floatingActionButton.setVisibility(View.GONE);
        APPUtil.screenShotShare(mActivity);
      }
    });
    seCuCode = getIntent().getStringExtra("secucode");

    tvViewStock.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The chart screen opens only once seCuType is non-empty, and it receives both the type
        // and the code.
        if (!TextUtils.isEmpty(seCuType)) {
          startActivity(new Intent(mActivity, KChartActivity.class).putExtra("SecuType", seCuType)
              .putExtra("secucode", seCuCode));
        }
      }
    });
    // Each scroller is given the other, so a horizontal scroll of the header or the content can be
    // mirrored on its partner.
    horizontalScrollViewTitle = getHorizontalScrollViewTitle();
    horizontalScrollViewTitle.setScrollView(horizontalScrollViewContent);
    horizontalScrollViewContent.setScrollView(horizontalScrollViewTitle);
    // Vertical scrolling is turned off for both lists, so neither scrolls on its own. Vertical
    // movement comes from the enclosing scroll container, which keeps the left and right rows at
    // the same offset.
    mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    FastScrollLinearLayoutManager smoothLayoutManager = new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    mRecyclerViewRight.setLayoutManager(smoothLayoutManager);
    floatingActionButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The right list is animated to its first row. The refresh target is then smooth-scrolled
        // to the top if it is a NestedScrollView; otherwise stickTop jumps everything to the top
        // without animation.
        mRecyclerViewRight.smoothScrollToPosition(0);
        View mTarget = mSuperSwipeRefresh.getmTarget();
        if (mTarget instanceof NestedScrollView) {
          ((NestedScrollView) mTarget).smoothScrollTo(0, 0);
        } else {
          stickTop();
        }

      }
    });
    mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
          int oldScrollX, int oldScrollY) {
        // The button appears once scrollY exceeds 25 times the height of the child at the first
        // visible index. For example, with 80px rows it shows only past 2000px. With no visible
        // item the position is -1, so the button stays hidden.
        boolean isVisible = false;
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerViewRight.getLayoutManager();
        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition >= 0) {
          View childView = manager.getChildAt(firstVisibleItemPosition);
          if (scrollY > childView.getHeight() * 25) {
            isVisible = true;
          } else {
            isVisible = false;
          }
        }
        floatingActionButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
      }
    });
    mRecyclerViewLeft.addItemDecoration(
        new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
    mRecyclerViewRight.addItemDecoration(
        new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
    // The footer appears during push-to-load, and this activity receives the resulting onLoadMore
    // calls.
    LoadingMoreFooter footerView = new LoadingMoreFooter(this);
    mSuperSwipeRefresh.setFooterView(footerView);
    mSuperSwipeRefresh.setOnPushLoadMoreListener(this);
    mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
    mRefreshLayout.setOnRefreshListener(this);
    ivNoData.setText(getString(R.string.noData));
    loadingDialog = new LoadingDialog(this);
  }

  private void initStatusBar() {
    // API 23 and up gets a white bar plus the light-mode call, API 21–22 gets gray through
    // Window.setStatusBarColor, and API 19–20 sets the translucent-status flag and draws a gray
    // tint view. Older versions are left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarUtils.setStatusBarColor(this, R.color.colorWhite);
      StatusBarUtils.StatusBarLightMode(this);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorGray));
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Window win = getWindow();
      WindowManager.LayoutParams winParams = win.getAttributes();
      final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
      winParams.flags |= bits;
      win.setAttributes(winParams);
      SystemBarTintManager tintManager = new SystemBarTintManager(this);
      tintManager.setStatusBarTintEnabled(true);
      tintManager.setStatusBarTintResource(R.color.colorGray);
    }
  }

  private void initPresenter() {
    basePresenter = getPresenter();
  }

  /**
   * When a presenter exists, its request is cancelled and the bound fields are cleared before the
   * superclass teardown.
   */
  @Override protected void onDestroy() {
    if (basePresenter != null) {
      basePresenter.cancelRequest();
      ButterKnife.unbind(this);
    }
    super.onDestroy();
  }

  @Override public void onRefresh() {
    isRefresh = true;
    basePresenter.onRefresh();
  }

  @Override public void onLoadMore() {
    isRefresh = false;
    basePresenter.onLoadMore();
  }

  @Override public void onPushDistance(int distance) {

  }

  @Override public void onPushEnable(boolean enable) {

  }

  @Override public void showProgressBar() {
    loadingDialog.show();
  }

  /**
   * This is final so its order is fixed: dismiss the dialog, stop the spinner, then adjust the
   * scroll. If the left list has items, the super layout's scrollY is set to the height of the
   * child at the last visible index, for example 120 for a 120px row, and load-more mode ends.
   * Subclasses extend this through hidePBar.
   */
  @Override public final void hideProgressBar() {
    loadingDialog.dismiss();
    mRefreshLayout.setRefreshing(false);
    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerViewLeft.getLayoutManager();
    if (layoutManager.getItemCount() != 0) {
      int lastPosition = layoutManager.findLastVisibleItemPosition();
      int height = layoutManager.getChildAt(lastPosition).getHeight();
      mSuperSwipeRefresh.setScrollY(height);
      mSuperSwipeRefresh.setLoadMore(false);
    }
    hidePBar();
  }

  /**
   * Empty hook, run at the end of hideProgressBar.
   */
  protected void hidePBar() {

  }

  @Override public void showMessage(String msg) {
    ToastUtils.showToast(mActivity, msg);
  }

  /**
   * Disabling the layout stops any further push-to-load. success turns it back on.
   */
  @Override public void moreEnd() {
    mSuperSwipeRefresh.setEnabled(false);
  }

  @Override public void noData() {
    ivNoData.setVisibility(View.VISIBLE);
    mSuperSwipeRefresh.setEnabled(false);
  }

  /**
   * The no-data text is cleared and load-more is re-enabled before the subclass sees the data, so
   * a later success undoes noData or moreEnd.
   */
  @Override public final void success(T t) {
    ivNoData.setVisibility(View.GONE);
    mSuperSwipeRefresh.setEnabled(true);
    successResult(t);
  }

  /**
   * While a load is showing, the first back press only cancels the request and closes the dialog.
   * A second press leaves the screen.
   */
  @Override public void onBackPressed() {
    if (loadingDialog.isShowing()) {
      basePresenter.cancelRequest();
      loadingDialog.dismiss();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Both lists and the refresh target jump to the top without animation. The target is checked for
   * null because the layout may not have one yet.
   */
  public void stickTop() {
    mRecyclerViewLeft.scrollToPosition(0);
    mRecyclerViewRight.scrollToPosition(0);
    if (mSuperSwipeRefresh.getmTarget() != null) {
      mSuperSwipeRefresh.getmTarget().scrollTo(0, 0);
    }
  }
}
