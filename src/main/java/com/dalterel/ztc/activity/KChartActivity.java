/*
 * Shows one security's quote screen: a header of price figures, a type-specific info panel, a
 * switchable chart and a lower set of tabbed fragments. onCreate reads the code and type from the
 * intent, builds the toolbar, the info panel and the chart tabs, then asks KChartPresenter to load
 * the quote. The presenter answers through success, which fills the header and requests the lower
 * tabs; these come back through tabBottomData. Selecting a chart tab tears down the previous
 * ChartController and builds one for that tab, and EventBus events replay the current tab to
 * reload it. Collect-state changes go through StockProcess and are broadcast as
 * OptionStockDataChange, which this screen also receives.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.chart.ChartController;
import com.dalterel.ztc.activity.chart.FiveDayController;
import com.dalterel.ztc.activity.chart.KLineController;
import com.dalterel.ztc.activity.chart.MinutesController;
import com.dalterel.ztc.activity.chart.TabScrollButton;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.IsCollectionBean;
import com.dalterel.ztc.bean.PopBean;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.common.KChartPresenter;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.controller.kchart.StockBaseController;
import com.dalterel.ztc.controller.kchart.StockDerivativeController;
import com.dalterel.ztc.controller.kchart.StockIndexController;
import com.dalterel.ztc.controller.kchart.StockMainSecuController;
import com.dalterel.ztc.event.OptionStockDataChange;
import com.dalterel.ztc.event.StartRefresh;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.inter.RealTimeBasicInformation;
import com.dalterel.ztc.process.StockProcess;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.EditOptionPopWin;
import com.dalterel.ztc.widget.NoScrollViewPager;
import com.dalterel.ztc.widget.ScrollTabs;
import com.dalterel.ztc.widget.scrollable.ScrollableHelper;
import com.dalterel.ztc.widget.scrollable.ScrollableLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's KChartView and as the RealTimeBasicInformation source, handing out the
 * last loaded StockInfoBean.
 */
public class KChartActivity extends StatusActivity implements KChartPresenter.KChartView, RealTimeBasicInformation<StockInfoBean> {
    private static final String TAG = KChartActivity.class.getSimpleName();
    @Bind(R.id.k_toolbar)
    Toolbar toolbar;
    @Bind(R.id.k_tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.K_iv_through)
    ImageView ivThrough;
    @Bind(R.id.k_iv_sell)
    ImageView ivSell;
    @Bind(R.id.K_iv_stop)
    ImageView ivStop;
    @Bind(R.id.k_bottom)
    View bottomLayout;
    @Bind(R.id.k_rl_add)
    RelativeLayout rlAdd;
    @Bind(R.id.k_tv_optional)
    TextView tvOptional;
    @Bind(R.id.k_rl_share)
    RelativeLayout rlShare;
    @Bind(R.id.k_ll_refresh)
    RelativeLayout mLLRefresh;
    @Bind(R.id.k_iv_refresh)
    ImageView refresh;
    @Bind(R.id.scrollAbleLayout)
    ScrollableLayout scrollAbleLayout;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.k_tab_bottom)
    ScrollTabs mTabBottomIndicator;
    @Bind(R.id.k_viewpager_bottom)
    NoScrollViewPager mViewPagerBottom;
    @Bind(R.id.k_tab_top)
    TabScrollButton mScrollButton;
    @Bind(R.id.chartContainer)
    FrameLayout mChartViewContainer;
    @Bind(R.id.rl_highLightContainer)
    public RelativeLayout mHighLightContainer;
    @Bind(R.id.k_variable_container)
    RelativeLayout mVariableContainer;
    //header
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.change_l)
    TextView tvChangeL;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_prev)
    TextView tvPrev;
    @Bind(R.id.tv_high)
    TextView tvHigh;
    @Bind(R.id.tv_low)
    TextView tvLow;
    @Bind(R.id.iv_pre)
    ImageView ivPre;
    @Bind(R.id.iv_next)
    ImageView ivNext;

    /**
     * Chart type keys indexed by top tab position. They are set in tabTopData and read on each tab
     * selection, so their order must match the tab labels.
     */
    private String[] typeStr;
    private KChartPresenter presenter;
    private StockProcess stockProcess;
    private StockInfoBean stockInfoBean;

    //toolbar
    private Drawable nav_add;
    private Drawable nav_edit;
    //edit
    private EditOptionPopWin editOptionPopWin;
    //判断是否是自选
    private String isCollect;
    private Activity mActivity;
    //股票代码，类型
    private String seCuCode;
    private String secuType;
    private String titleString;
    private Bundle mBundle;
    private ScrollableHelper.ScrollableContainer scrollableContainer;
    private StockBaseController variableController;
    /**
     * Set true only when success receives a non-null bean; realTimeRefresh does nothing until
     * then.
     */
    private boolean isLoaded = false;
    /**
     * Starts as "bfq" and is replaced by the PopBean id in rightEvent. It is passed to each new
     * chart controller as "reha_type".
     */
    private String fqType = "bfq";
    /**
     * Position of the last selected chart tab. It starts at 0, so the first perFormClick in
     * tabTopData opens tab 0, and every refresh path replays it.
     */
    private int tabPos;
    private ShareController shareController;
    private ChartController chartController;
    /**
     * Kept so a later tabBottomData call can remove it before adding a new one.
     */
    private ViewPager.OnPageChangeListener bottomPageListener;

    /**
     * Binding runs before any setup touches the fields. The presenter is created last, so its
     * callbacks find the views, the info panel and the chart tabs already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kchart);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mActivity = this;
        //获取股票代码
        seCuCode = getIntent().getStringExtra("secucode");
        //股票代码类型
        secuType = getIntent().getStringExtra("SecuType");
        initView();
        initVariableView();
        tabTopData();
        stockProcess = new StockProcess(mActivity);
        presenter = new KChartPresenter(this);
        presenter.loadData(seCuCode, secuType);
    }


    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from delivering events to a destroyed activity. The share
        // controller exists, and is closed, only if a share was started.
        EventBus.getDefault().unregister(this);
        ColorUtil.onDestroy();
        if (shareController != null) {
            shareController.close();
            shareController = null;
        }
        stockProcess.onDestroy();
        super.onDestroy();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //初始化toolbar
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化图片
        nav_add = ContextCompat.getDrawable(this, R.mipmap.ic_add_optional_red);
        // The bounds are required because tvOptional uses setCompoundDrawables, which draws each
        // drawable at its own bounds; without them the icon would have zero size.
        nav_add.setBounds(0, 0, nav_add.getMinimumWidth(), nav_add.getMinimumHeight());
        nav_edit = ContextCompat.getDrawable(this, R.mipmap.ic_add_optional_black);
        nav_edit.setBounds(0, 0, nav_edit.getMinimumWidth(), nav_edit.getMinimumHeight());
        // Add and share stay unclickable until setHeaderData has data to act on; it enables both.
        rlAdd.setClickable(false);
        rlShare.setClickable(false);

        //是否是普通会员
        boolean isOrdinary = (BaseApplication.getInstance().getMemberLevel() == 69905);

        // The refresh row shows only when the member level equals 69905 and is removed from the
        // layout otherwise.
        mLLRefresh.setVisibility(isOrdinary ? View.VISIBLE : View.GONE);
        //加载时隐藏
        bottomLayout.setVisibility(View.GONE);


    }

    /**
     * Picks the info panel by security type: mainsecu and hkindex each get their own controller,
     * and the two derivative types share one. For an empty type nothing is added and
     * variableController stays null, which success and onClick check.
     */
    private void initVariableView() {
        if (!TextUtils.isEmpty(secuType)) {
            switch (secuType) {
                case "mainsecu":
                    variableController = new StockMainSecuController(this);
                    break;
                case "hkindex":
                    variableController = new StockIndexController(this);
                    break;
                case "rengourengu":
                case "niuxiong":
                    variableController = new StockDerivativeController(this);
                    break;
            }
            mVariableContainer.addView(variableController.getRootView());
        }
    }

    /**
     * Required by KChartView; both noData and moreEnd do nothing here.
     */
    @Override
    public void noData() {

    }


    @Override
    public void moreEnd() {

    }


    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Also stops the refresh icon's spin, so a finished load ends the animation started by the
     * refresh button.
     */
    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        refresh.clearAnimation();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(KChartActivity.this, msg);
    }

    /**
     * Returns null until the first non-null success.
     */
    @Override
    public StockInfoBean getRealTimeData() {
        return stockInfoBean;
    }

    /**
     * The scroll area and bottom bar are shown even for a null bean. Only a non-null bean is
     * stored and drives the header, the info panel and the request for the lower tabs.
     */
    @Override
    public void success(StockInfoBean stockInfoBean) {
        scrollAbleLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        if (stockInfoBean != null) {
            this.stockInfoBean = stockInfoBean;
            isLoaded = true;
            setHeaderData();
            if (variableController != null) {
                variableController.setStockInfoBean(stockInfoBean);
            }
            setTabBottom();
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }


    public String getTitleString() {
        return titleString;
    }

    /**
     * Example: abbreviation "XYZ" and code "000001" give the title "XYZ(000001)", which is also
     * kept for getTitleString. ColorUtil colours the price and both change views from the change_l
     * value.
     */
    private void setHeaderData() {
        titleString = String.format("%s%s%s%s", stockInfoBean.getSecuAbbr(), "(", seCuCode, ")");
        tvTitleName.setText(titleString);
        tvPrice.setText(stockInfoBean.getPrice());
        tvChangeL.setText(stockInfoBean.getChange_l());
        tvChange.setText(stockInfoBean.getChange());
        ColorUtil.with(this).load(stockInfoBean.getChange_l(), tvPrice, tvChangeL, tvChange);
        tvOpen.setText(stockInfoBean.getOpen());
        tvPrev.setText(stockInfoBean.getPrev());
        tvHigh.setText(stockInfoBean.getHigh());
        tvLow.setText(stockInfoBean.getLow());
        // Any collect value other than "0", null included, shows the edit label; only "0" shows
        // the add label. The same value is stored in isCollect, which onClick compares with "1".
        if (!"0".equals(stockInfoBean.getIsCollect())) {
            tvOptional.setCompoundDrawables(nav_edit, null, null, null);
            tvOptional.setText(getString(R.string.edit_optional));
        } else {
            tvOptional.setCompoundDrawables(nav_add, null, null, null);
            tvOptional.setText(getString(R.string.add_optional));
        }
        isCollect = stockInfoBean.getIsCollect();
        // Each marker icon is only ever made visible here and is never hidden again, so a reload
        // keeps any marker shown earlier.
        if (!TextUtils.isEmpty(stockInfoBean.getCompType())) {
            ivThrough.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(stockInfoBean.getBeShort())) {
            ivSell.setVisibility(View.VISIBLE);
        }
        if (stockInfoBean.getIsStop().equals("1")) {
            ivStop.setVisibility(View.VISIBLE);
        }
        rlAdd.setClickable(true);
        rlShare.setClickable(true);
    }

    /**
     * The presenter builds the fragments and titles and hands them back through tabBottomData.
     */
    private void setTabBottom() {
        presenter.setTabBottom(mActivity,stockInfoBean, seCuCode);
    }


    @Override
    public void tabBottomData(final List<Fragment> fragmentList, final List<String> titleList) {
        mViewPagerBottom.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragmentList, titleList));
        // With 3 to 5 titles, 3 is passed as the fit-screen tab count. Any other count, for
        // example 2 or 6, passes 0.
        int tabs = 0;
        if (titleList.size() >= 3 && titleList.size() <= 5) {
            tabs = 3;
        }
        mTabBottomIndicator.setFitScreenTabs(tabs);
        mTabBottomIndicator.setTabList(titleList);
        // Tapping a tab or scrolling the strip rechecks which arrow buttons to show.
        mTabBottomIndicator.setOnItemListener(new ScrollTabs.OnItemListener() {
            @Override
            public void onCurrentItemPos(int pos) {
                mViewPagerBottom.setCurrentItem(pos);
                change(titleList.size());
            }
        });
        mTabBottomIndicator.setOnScrollListener(new ScrollTabs.OnScrollListener() {
            @Override
            public void scroll(int l, int t, int oldl, int oldt) {
                change(titleList.size());
            }
        });

        //加载子Fragment
        scrollableContainer = (ScrollableHelper.ScrollableContainer) fragmentList.get(0);
        // The first fragment is the scroll target until another page is selected.
        scrollAbleLayout.getHelper().setCurrentScrollableContainer(scrollableContainer);

        // Removing the old listener keeps a repeated call from leaving two listeners that both
        // switch the container.
        if (bottomPageListener != null) {
            mViewPagerBottom.removeOnPageChangeListener(bottomPageListener);
        }
        bottomPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the outer ScrollableLayout following the visible page, so its scrolling
                // works against that page's content.
                scrollableContainer = (ScrollableHelper.ScrollableContainer) fragmentList.get(position);
                scrollAbleLayout.getHelper().setCurrentScrollableContainer(scrollableContainer);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPagerBottom.addOnPageChangeListener(bottomPageListener);
        mTabBottomIndicator.setCurrentTabPos(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Shows the left arrow once the strip has scrolled past two thirds of the first tab, and the
     * right arrow while more than two thirds of the last tab is still off screen. Example: tabs 90
     * px wide give 60 for both thresholds. With content 600 and visible width 360, ivPre appears
     * when scrollX > 60, and ivNext stays while scrollX + 360 + 60 < 600, that is, scrollX < 180.
     * size must be at least 1.
     */
    private void change(int size) {
        int tempScrollX = mTabBottomIndicator.getScrollX();
        int firstWidth=mTabBottomIndicator.getItem(0).getWidth()*2/3;
        boolean isPre = tempScrollX > firstWidth;
        ivPre.setVisibility(isPre?View.VISIBLE:View.GONE);
        int endWidth=mTabBottomIndicator.getItem(size-1).getWidth()*2/3;
        int width = mTabBottomIndicator.getLl().getWidth();
        int screenWidth = mTabBottomIndicator.getWidth();
        boolean isNext = tempScrollX + screenWidth + endWidth< width;
        ivNext.setVisibility(isNext?View.VISIBLE:View.GONE);
    }

    @OnClick({R.id.k_rl_add, R.id.k_rl_share, R.id.k_ll_refresh,
            R.id.k_iv_search, R.id.ll_stockInformation, R.id.iv_pre, R.id.iv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.k_rl_add:
                // When isCollect is "1", a popup offers edit or delete-all; otherwise the collect
                // request is sent directly.
                if ("1".equals(isCollect)) {
                    showEditPoP();
                } else {
                    editStock();
                }
                break;
            case R.id.k_rl_share:
                screenShot();
                break;
            case R.id.k_ll_refresh:
                startAnimation();
                realTimeRefresh();
                break;
            case R.id.k_iv_search:
                startActivity(new Intent(mActivity, SearchActivity2.class));
                break;
            case R.id.ll_stockInformation:
                // The info row click refreshes the panel only when a panel exists for this type.
                if (variableController != null) {
                    variableController.refresh();
                }
                break;
            case R.id.iv_pre:
                mTabBottomIndicator.pre();
                break;
            case R.id.iv_next:
                mTabBottomIndicator.next();
                break;
        }
    }

    //编辑pop
    private void showEditPoP() {
        // The popup is created once and reused; its two listeners are set again on each show.
        if (editOptionPopWin == null) {
            editOptionPopWin = new EditOptionPopWin(mActivity);
        }
        editOptionPopWin.showUp(rlAdd);
        editOptionPopWin.setTvUpdateGroupClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editOptionPopWin.dismiss();
                editStock();
            }
        });
        editOptionPopWin.setTvDelAllGroupClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editOptionPopWin.dismiss();
                delALlOption();
            }
        });
    }

    //删除所有自选
    private void delALlOption() {
        // On a response with data, the button follows the returned collect value and a dialog
        // confirms. postEvent runs even when the response carries no data, broadcasting the
        // current isCollect; errors only show a toast.
        stockProcess.delALLStock(seCuCode, new JsonCallBack<IsCollectionBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(IsCollectionBean response) {
                if (response != null && response.getData() != null) {
                    isCollect = response.getData().getIsCollect();
                    boolean isCollected = "1".equals(isCollect);
                    tvOptional.setCompoundDrawables(isCollected ? nav_edit : nav_add, null, null, null);
                    tvOptional.setText(getString(isCollected ? R.string.edit_optional : R.string.add_optional));
                    ToastUtils.showDialogToast(mActivity, getString(R.string.del_optionalAll_success));
                }
                postEvent();
            }
        });



    }

    //加自选
    private void editStock() {
        // Sends the code and the current isCollect. On a response with data, the returned value
        // replaces isCollect and relabels the button; an error shows the message and posts
        // nothing.
        stockProcess.editStock(seCuCode, isCollect, new JsonCallBack<IsCollectionBean>() {
            @Override
            public void onError(String msg) {
                showMessage(msg);
            }

            @Override
            public void onResponse(IsCollectionBean response) {
                if (response != null && response.getData() != null) {
                    ToastUtils.showDialogToast(mActivity, getString(R.string.operating_success));
                    isCollect = response.getData().getIsCollect();
                    boolean isCollected = "1".equals(isCollect);
                    tvOptional.setCompoundDrawables(isCollected ? nav_edit : nav_add, null, null, null);
                    tvOptional.setText(getString(isCollected ? R.string.edit_optional : R.string.add_optional));
                }
                postEvent();
            }
        });
    }

    //截屏 进行分享
    private void screenShot() {
        // The bottom bar is hidden before the capture so it is left out of the image.
        // screenShotResult shows it again whether or not a Uri came back.
        bottomLayout.setVisibility(View.GONE);
        presenter.screenShot(mActivity, bottomLayout);
    }

    @Override
    public void screenShotResult(Uri uri) {
        bottomLayout.setVisibility(View.VISIBLE);
        if (uri != null) {
            startShare(uri);
        } else {
            ToastUtils.showToast(mActivity, getString(R.string.screen_fail));
        }
    }

    /**
     * ShareController is built once per activity, so the move distance of half the bottom bar
     * height is taken at the first share only.
     */
    private void startShare(Uri uri) {
        Bitmap bitmap = getBitmapFromUri(uri);
        if (shareController == null) {
            shareController = new ShareController(this);
            shareController.setMoveDis(bottomLayout.getHeight() / 2);
        }
        shareController.webBitmap(bitmap);
    }

    /**
     * 通过uri获取bitmap对象
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        // Any failure to read the image is logged and yields null, which startShare passes on
        // unchanged.
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * This activity also receives the event, through change(OptionStockDataChange).
     */
    private void postEvent() {
        EventBus.getDefault().post(new OptionStockDataChange(seCuCode, isCollect));
    }

    //给其他fragment提供刷新
    private void realTimeRefresh() {
        // Guarded by isLoaded, so nothing runs before the first quote arrives. After that it
        // reloads the quote, replays the current chart tab and refreshes the visible lower
        // fragment.
        if (presenter != null && isLoaded) {
            presenter.onRefresh();
            mScrollButton.perFormClick(tabPos);
            scrollableContainer.onRefresh();
        }
    }

    @Override
    public String getFqType() {
        return fqType;
    }

    //tabtop   日k
    public void tabTopData() {
        // Tab index maps to typeStr and to a controller: 0 opens MinutesController, 1 opens
        // FiveDayController, and 2 to 4 open KLineController with rik, zhouk or yuek.
        mBundle = new Bundle();
        String[] tabStr = {getString(R.string.TimeSharing), getString(R.string.FiveDays),
                getString(R.string.DayK), getString(R.string.weekK), getString(R.string.monthK)};
        typeStr = new String[]{"time", "fiveDay", "rik", "zhouk", "yuek"};
        mScrollButton.maxButtonCount = tabStr.length;
        mScrollButton.setStrokeWidth((int) getResources().getDimension(R.dimen.dip_1dp));
        mScrollButton.setStrokeColor(ContextCompat.getColor(this, R.color.toolbar_color));
        mScrollButton.setContentStr(tabStr, false);
        mScrollButton.refresh(true, false);//刷新数据
        mScrollButton.setOnCheckedChangeListener(new TabScrollButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, RelativeLayout mParent) {
                // The previous chart's request is cancelled and its view removed before a new
                // controller is built, so only one chart view sits in the container.
                if (chartController != null) {
                    chartController.getPresenter().cancelRequest();
                    mChartViewContainer.removeView(chartController.getRootView());
                    chartController = null;
                }

                // mBundle is reused across selections, and each key is overwritten every time, so
                // the new controller sees the current code, type and fqType.
                mBundle.putString("code", seCuCode);
                mBundle.putString("type", typeStr[position]);
                mBundle.putString("SecuType", secuType);
                mBundle.putString("reha_type", fqType);
                mBundle.putInt("tabIndex", position);
                mBundle.putBoolean("fullScreen", false);
                tabPos = position;
                switch (position) {
                    case 0:
                        chartController = new MinutesController(mActivity, mHighLightContainer, mBundle);
                        break;
                    case 1:
                        chartController = new FiveDayController(mActivity, mHighLightContainer, mBundle);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        chartController = new KLineController(mActivity, mHighLightContainer, mBundle);
                        break;
                }
                mChartViewContainer.addView(chartController.getRootView());
                chartController.initData();
            }
        });

        // On this first call tabPos is still 0, which opens the time-sharing chart.
        mScrollButton.perFormClick(tabPos);
    }

    //事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rightEvent(PopBean event) {
        // Delivered on the main thread. The PopBean id becomes fqType, and replaying tabPos
        // rebuilds the chart with it as reha_type.
        fqType = event.getId();
        mScrollButton.perFormClick(tabPos);
    }

    //重新加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(StartRefresh event) {
        // Rebuilds only the current chart; the header quote is not reloaded here.
        mScrollButton.perFormClick(tabPos);
    }

    //改变自选按钮

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(OptionStockDataChange event) {
        // Only the event for this code changes the label. The local boolean shadows the isCollect
        // field, which keeps its value.
        if (seCuCode.equals(event.getSeCode())) {
            boolean isCollect = "1".equals(event.getIsCollect());
            tvOptional.setCompoundDrawables(isCollect ? nav_edit : nav_add, null, null, null);
            tvOptional.setText(isCollect ? getString(R.string.edit_optional) : getString(R.string.add_optional));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRefreshEvent(StopRefresh event) {
        // Ends the refresh spin without touching the progress bar.
        refresh.clearAnimation();
    }

    //动画
    public void startAnimation() {
        // The refresh icon is unclickable while it spins and becomes clickable again at animation
        // end. hideProgressBar and StopRefresh clear the animation.
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.ratate_anim);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d(TAG, "onAnimationStart");
                refresh.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "onAnimationEnd--------------");
                refresh.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.d(TAG, "onAnimationRepeat");
            }
        });
        refresh.setAnimation(rotate);
        refresh.startAnimation(rotate);
    }

}
