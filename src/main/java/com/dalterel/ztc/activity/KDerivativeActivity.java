/*
 * Shows a quote screen for one derivative security named by the "secucode" intent extra. The
 * screen has a header of price fields, an upper pager of five time-share and candle charts, and a
 * lower pager of five information tabs. onCreate binds the views and picks an optional row from
 * "warrant_type". initData then creates the presenter and starts the load that success uses to
 * fill the header and enable the add and share buttons. A Handler repeats realTimeRefresh every
 * autoTime ms through the shared fragments list and tabPos until onDestroy cancels it. Watchlist
 * add and remove go through Api posts that update collect_id and broadcast EventBus events.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.IsCollectionBean;
import com.dalterel.ztc.bean.KChartBean;
import com.dalterel.ztc.bean.PopBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.common.KChartBriefFragment;
import com.dalterel.ztc.common.KChartFinanceFragment;
import com.dalterel.ztc.common.KChartFragment;
import com.dalterel.ztc.common.KDerivativePresenter;
import com.dalterel.ztc.common.KChartWarrantFragment;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.event.InformationOptionEventDataChange;
import com.dalterel.ztc.event.OptionStockDataChange;
import com.dalterel.ztc.fragment.ChartFragment;
import com.dalterel.ztc.fragment.FiveDayChartFragment;
import com.dalterel.ztc.fragment.TimerChartFragment;
import com.dalterel.ztc.inter.RealTimeBasicInformation;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.NoScrollViewPager;
import com.dalterel.ztc.widget.ViewPagerIndicator;
import com.dalterel.ztc.widget.kChartIndicator;
import com.dalterel.ztc.widget.scrollable.ScrollableLayout;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view through ICommonView, with results arriving in success. Through
 * RealTimeBasicInformation it answers getRealTimeData and getFqType from kChartBean and
 * currentFqType.
 */
public class KDerivativeActivity extends StatusActivity implements ICommonView<KChartBean>, RealTimeBasicInformation<KChartBean> {

    private static final String TAG = KChartActivity.class.getSimpleName();
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tabLayout)
    ViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.scrollAbleLayout)
    ScrollableLayout scrollAbleLayout;
    @Bind(R.id.iv_add_stock)
    ImageView ivAddStock;
    @Bind(R.id.tv_optional)
    TextView tvOptional;
    @Bind(R.id.rl_add)
    RelativeLayout rlAdd;
    @Bind(R.id.rl_share)
    RelativeLayout rlShare;
    @Bind(R.id.viewpagerIndicator)
    public kChartIndicator viewpagerIndicator;
    @Bind(R.id.kchart_viewpager)
    NoScrollViewPager mKChartViewPager;
    @Bind(R.id.ll_fs_container)
    public LinearLayout llFsContainer;
    @Bind(R.id.ll_k_container)
    public LinearLayout llKContainer;
    //衍生品---回收水平行隐藏
    @Bind(R.id.ll_RecoveryLevel)
    LinearLayout llRecoveryLevel;
    //衍生品---隐含波动率行
    @Bind(R.id.ll_ImpliedVolatility)
    LinearLayout llImpliedVolatility;
    @Bind(R.id.tv_ImpliedVolatility)
    TextView tvImpliedVolatility;

    //self
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_volume)
    TextView tvVolume;
    @Bind(R.id.change_l)
    TextView tvChangeL;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_prev)
    TextView tvPrev;
    @Bind(R.id.tv_value)
    TextView tvValue;
    @Bind(R.id.tv_high)
    TextView tvHigh;
    @Bind(R.id.tv_low)
    TextView tvLow;

    @Bind(R.id.tv_Strike)
    TextView tvStrike;    //行使价
    @Bind(R.id.tv_RecoveryLevel)
    TextView tvRecoveryLevel; //回收水平
    @Bind(R.id.tv_Premium)
    TextView tvPremium; //溢（折）价
    @Bind(R.id.tv_StillOutNo)
    TextView tvStillOutNo; //流通量
    @Bind(R.id.tv_PercofStillOut)
    TextView tvPercofStillOut; //街货比
    @Bind(R.id.tv_EffectiveGearing)
    TextView tvEffectiveGearing; //杠杆比率
    @Bind(R.id.tv_TradingUnit)
    TextView tvTradingUnit; //交易单位
    @Bind(R.id.tv_MaturityDate)
    TextView tvMaturityDate; //最后交易日

    //mainsecu(主证券)
    @Bind(R.id.ll_Mainsecu)
    LinearLayout llMainSecu;
    @Bind(R.id.tv_MainSecu)
    TextView tvMainSecu;
    @Bind(R.id.tv_MainSecu_price)
    TextView tvMainSecuPrice;
    @Bind(R.id.tv_MainSecu_change_l)
    TextView tvMainSecuChangeL;
    @Bind(R.id.tv_MainSecu_change)
    TextView tvMainSecuChange;

    /**
     * Chart fragments for the upper pager, in tab order time, fiveDay, day, week, month. The
     * MyKchartAdapter constructor creates this list, and realTimeRefresh and the fq listener read
     * it. It stays null until loadKData has built that adapter.
     */
    List<Fragment> fragments;
    private String seCuCode;
    private ShareController shareController;
    @Bind(R.id.refresh)
    ImageView refresh;
    @Bind(R.id.ll_section3)
    View bottomLayout;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Becomes true after the first non-null success. The refresh button's listener and the refresh
     * case in onClick both return early until then.
     */
    private boolean isLoaded = false;

    /**
     * Delay in ms between automatic refreshes. It is used for the first post in onCreate and for
     * every repost, so with 8000 a refresh runs about every 8 seconds.
     */
    private int autoTime = 8000;
    private Handler handler = new Handler();
    /**
     * Refreshes and then reposts itself on handler, forming a loop on the main thread. Each run
     * has already queued the next one, so the single removeCallbacks in onDestroy cancels the
     * pending post and ends the loop.
     */
    private Runnable onRefreshTask = new Runnable() {
        @Override
        public void run() {
            realTimeRefresh();
            handler.postDelayed(onRefreshTask, autoTime);
        }
    };

    @Override
    protected int setStatusColor() {
        return R.color.bgColor_black_tooBar;
    }

    /**
     * Order matters here. ButterKnife.bind must run before any field is used. seCuCode must be
     * read before initData, since the presenter load and both sets of fragments take it. The first
     * automatic refresh is posted only after initData has created presenter and fragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kderivative);
        ButterKnife.bind(this);
        StatusBarUtils.StatusBarMode(KDerivativeActivity.this);
        // The values rengou, rengu and rengourengu show the implied volatility row. The values
        // niuzheng, xiongzheng, niuzhengxiongzheng and niuxiong show the recovery level row. A
        // missing, empty or other value leaves both rows as the layout set them.
        String warrant_type = getIntent().getStringExtra("warrant_type");
        if (!TextUtils.isEmpty(warrant_type)) {
            if (warrant_type.equals("rengou") || warrant_type.equals("rengu") || warrant_type.equals("rengourengu")) {
                llImpliedVolatility.setVisibility(View.VISIBLE);
            } else if (warrant_type.equals("niuzheng") || warrant_type.equals("xiongzheng") || warrant_type.equals("niuzhengxiongzheng") || warrant_type.equals("niuxiong")) {
                llRecoveryLevel.setVisibility(View.VISIBLE);
            }
        }

        // May be null if the extra is absent. It is passed on unchecked to the presenter and to
        // every fragment; only addOption tests it for emptiness.
        seCuCode = getIntent().getStringExtra("secucode");
        initData();
        //刷新
        initRefresh();
        handler.postDelayed(onRefreshTask, autoTime);

    }

    /**
     * Removing onRefreshTask stops the Handler from calling realTimeRefresh on this activity after
     * it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(onRefreshTask);
        ColorUtil.onDestroy();
    }

    private KDerivativePresenter presenter;
    private MyKchartAdapter kchartAdapter;
    /**
     * Starts at PopBean.bfq and is replaced by the id of the PopBean chosen in the chart
     * indicator; getFqType returns it.
     */
    private String currentFqType = PopBean.bfq;

    /**
     * loadData runs before the toolbar and tabs are set up, so the request is already under way
     * while the rest of the screen is built. It relies on presenter being assigned on the line
     * above.
     */
    private void initData() {
        presenter = new KDerivativePresenter(this);
        loadData();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Bounds are set by hand because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable whose bounds are
        // empty.
        nav_add = ContextCompat.getDrawable(this, R.mipmap.ic_add_optional_yellow);
        nav_add.setBounds(0, 0, nav_add.getMinimumWidth(), nav_add.getMinimumHeight());
        nav_reduce = ContextCompat.getDrawable(this, R.mipmap.ic_reduce_optional_yellow);
        nav_reduce.setBounds(0, 0, nav_reduce.getMinimumWidth(), nav_add.getMinimumHeight());
        //分享和加自选不可点
        rlAdd.setClickable(false);
        rlShare.setClickable(false);

        setCategory();

    }

    /**
     * Builds five titles and five fragments at matching indices, because the adapter and
     * onPageSelected both index fragmentList by page position. A new tab needs an entry at the
     * same place in both lists.
     */
    public void setCategory() {

        ArrayList<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.news));
        mTitleList.add(getString(R.string.post));
        mTitleList.add(getString(R.string.ResearchReport));
        mTitleList.add(getString(R.string.Brief));
        mTitleList.add(getString(R.string.derivative));

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(KChartFragment.newInstance(StockAPI.KCHAT.NEWS, seCuCode));
        fragmentList.add(KChartFragment.newInstance(StockAPI.KCHAT.POST, seCuCode));
        fragmentList.add(KChartFragment.newInstance(StockAPI.KCHAT.ResearchReport, seCuCode));
        fragmentList.add(KChartBriefFragment.newInstance(StockAPI.KCHAT.Brief, seCuCode));
        fragmentList.add(KChartWarrantFragment.newInstance(StockAPI.KCHAT.Warrants, seCuCode));

        // The indicator is told to show as many tabs as there are fragments, here 5.
        indicator.setVisibleTabCount(fragmentList.size());
        indicator.setTabItemTitles(mTitleList);


        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList, mTitleList);
        viewpager.setAdapter(adapter);
        indicator.setViewPager(viewpager, 0);


        // Page 0 is current from the start, and no selection event reports it, so its scroll
        // container is handed to the ScrollableLayout helper here before any page change.
        if (fragmentList.get(0) instanceof KChartFragment) {
            scrollAbleLayout.getHelper().setCurrentScrollableContainer((KChartFragment) fragmentList.get(0));
        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each known fragment type is cast to its own class before being passed to the
                // helper. A fragment of any other type makes no call, which leaves the previous
                // container in place.
                Fragment realFragment = fragmentList.get(position);

                if (realFragment instanceof KChartFragment) {
                    scrollAbleLayout.getHelper().setCurrentScrollableContainer((KChartFragment) realFragment);
                } else if (realFragment instanceof KChartBriefFragment) {
                    scrollAbleLayout.getHelper().setCurrentScrollableContainer((KChartBriefFragment) realFragment);
                } else if (realFragment instanceof KChartFinanceFragment) {
                    scrollAbleLayout.getHelper().setCurrentScrollableContainer((KChartFinanceFragment) realFragment);
                } else if (realFragment instanceof KChartWarrantFragment) {
                    scrollAbleLayout.getHelper().setCurrentScrollableContainer((KChartWarrantFragment) realFragment);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * noData, moreEnd and showProgressBar are left empty: the progress bar is shown in loadData
     * and hidden in success instead.
     */
    @Override
    public void noData() {

    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void showProgressBar() {

    }

    /**
     * Only the refresh icon's spin is stopped here; the loading bar itself is hidden in success.
     */
    @Override
    public void hideProgressBar() {
        stopAnimation();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(KDerivativeActivity.this, msg);
    }

    /**
     * 加载数据
     */
    public void loadData() {

        // Logged-in users pass the token cached under "access_token_New" to the presenter; others
        // load without one. The progress bar stays visible until success hides it. loadKData
        // builds the chart pager only on its first call.
        if (((BaseApplication) getApplication()).isLogin()) {
            presenter.loadData(seCuCode, ACache.get(this).getAsString("access_token_New"));
        } else {
            presenter.loadData(seCuCode);
        }
        mProgressBar.setVisibility(View.VISIBLE);
        loadKData();
    }

    /**
     * Latest quote delivered to success. It is null until the first non-null result, which
     * dealWith checks before using it.
     */
    private KChartBean kChartBean;
    /**
     * "0" means the security is not in the watchlist; any other value is the id that removeOption
     * sends for deletion. It is set in success, replaced from addOption's response, and reset to
     * "0" after a removal.
     */
    private String collect_id;
    private Drawable nav_add;
    private Drawable nav_reduce;
    private String titleString;

    public String getTitleString() {
        return this.titleString;
    }

    @Override
    public KChartBean getRealTimeData() {
        return kChartBean;
    }

    /**
     * The layout is shown and the progress bar hidden even when kChartBean is null. In that case
     * the fields keep whatever they showed before and the buttons stay as they were.
     */
    @Override
    public void success(KChartBean kChartBean) {
        scrollAbleLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        if (kChartBean != null) {
            this.kChartBean = kChartBean;
            isLoaded = true;
            // The refresh button is visible only when the member level equals 69905, the same test
            // as in initRefresh. Because this runs on every non-null success, a change of level
            // takes effect on the next load.
            refresh.setVisibility(BaseApplication.getInstance().getMemberLevel() == 69905 ? View.VISIBLE : View.GONE);
            //标题
            titleString = String.format("%s%s%s%s", kChartBean.getSecuAbbr(), "(", seCuCode, ")");
            tvTitleName.setText(titleString);

            tvPrice.setText(kChartBean.getPrice());
            tvChangeL.setText(kChartBean.getChange_l());
            tvChange.setText(kChartBean.getChange());
            // The change value and the three views go to ColorUtil together, so price and both
            // change fields are styled from the same figure.
            ColorUtil.with(this).load(kChartBean.getChange_l(), tvPrice, tvChangeL, tvChange);
            tvOpen.setText(kChartBean.getOpen());
            tvVolume.setText(kChartBean.getVolume());

            tvPrev.setText(kChartBean.getPrev());
            tvValue.setText(kChartBean.getValue());
            tvHigh.setText(kChartBean.getHigh());
            tvLow.setText(kChartBean.getLow());
            tvStrike.setText(kChartBean.getStrike());
            tvRecoveryLevel.setText(kChartBean.getRecoveryLevel());
            tvPremium.setText(kChartBean.getPremium());
            tvStillOutNo.setText(kChartBean.getStillOutNo());
            tvPercofStillOut.setText(kChartBean.getPercofStillOut());
            tvEffectiveGearing.setText(kChartBean.getEffectiveGearing());
            tvTradingUnit.setText(kChartBean.getTradingUnit());
            tvMaturityDate.setText(kChartBean.getMaturityDate());
            tvImpliedVolatility.setText(kChartBean.getImpliedVolatility());


            // The main-security block is filled and given its click listener only when the bean
            // carries one; otherwise nothing in it is changed.
            if (null != kChartBean.getMainSecu()) {
                tvMainSecu.setText(kChartBean.getMainSecu().getSecuAbbr());
                tvMainSecuPrice.setText(kChartBean.getMainSecu().getPrice());
                tvMainSecuChangeL.setText(kChartBean.getMainSecu().getChange_l());
                tvMainSecuChange.setText(kChartBean.getMainSecu().getChange());
                ColorUtil.with(this).load(kChartBean.getMainSecu().getChange_l(),
                        tvMainSecuPrice, tvMainSecuChangeL, tvMainSecuChange);
                Log.d("TaskFragment", "tvMainSecu.........................");
                llMainSecu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealWith();
                    }
                });
            }

            // Add and share become clickable only here, because add depends on collect_id from
            // this bean and share captures the filled screen.
            rlAdd.setClickable(true);
            rlShare.setClickable(true);

            // collect_id decides the watchlist button's state: "0" shows the add icon and text,
            // and any other value shows the remove ones.
            collect_id = kChartBean.getCollect_id();
            if (!collect_id.equals("0")) {
                tvOptional.setCompoundDrawables(nav_reduce, null, null, null);
                tvOptional.setText(getString(R.string.del_optional));
            } else {
                tvOptional.setCompoundDrawables(nav_add, null, null, null);
                tvOptional.setText(getString(R.string.add_optional));
            }
        }


    }

    /**
     * The nested checks make a missing quote, a missing main security or an empty type do nothing,
     * and so does any type not in the switch. The forwarded secuType becomes the new screen's
     * warrant_type. onCreate shows the implied volatility row for "rengourengu" and the recovery
     * level row for "niuxiong".
     */
    private void dealWith() {
        /**
         * 按mainsecu的secutype跳转:
         * 1.mainsecu --跳转kChartActivity
         * 2.hkindex --跳转kIndexActivity
         * 3.rengourengu、niuxiong --新建kDerivative 页面
         */
        if (kChartBean != null) {
            if (kChartBean.getMainSecu() != null) {
                if (!TextUtils.isEmpty(kChartBean.getMainSecu().getSecuType())) {
                    switch (kChartBean.getMainSecu().getSecuType()) {
                        case "mainsecu":
                            startActivity(new Intent(KDerivativeActivity.this, KChartActivity.class)
                                    .putExtra("secucode", kChartBean.getMainSecu().getSecuCode()));
                            break;
                        case "hkindex":
                            startActivity(new Intent(KDerivativeActivity.this, KIndexActivity.class)
                                    .putExtra("secucode", kChartBean.getMainSecu().getSecuCode()));
                            break;
                        case "rengourengu":
                        case "niuxiong":
                            startActivity(new Intent(KDerivativeActivity.this, KDerivativeActivity.class)
                                    .putExtra("secucode", kChartBean.getMainSecu().getSecuCode())
                                    .putExtra("warrant_type", kChartBean.getMainSecu().getSecuType()));
                            break;
                    }
                }
            }
        }
    }

    /**
     * ButterKnife routes taps on rl_share and rl_add here. The refresh case applies the same
     * period and isLoaded gate as initRefresh. The rl_add case reads collect_id, which success
     * sets at the same point it makes rl_add clickable.
     */
    @OnClick({R.id.rl_share, R.id.refresh, R.id.rl_add})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_share:
                //写到sd卡
                screenShot(view);

                // The ShareController is created once and reused; its initData runs on every share
                // tap, after the screenshot has been written.
                if (shareController == null) {
                    shareController = new ShareController(this);
                }
                shareController.initData();

                break;
            case R.id.refresh:
                if (TimeUtil.isSpecifyPeriod()) {
                    if (isLoaded) {
                        realTimeRefresh();
                    }
                }
                break;
            case R.id.rl_add:
                if (collect_id.equals("0"))
                    addOption();
                else
                    removeOption();
                break;
        }
    }

    /**
     * Captures the window's root view through its drawing cache and writes it as a full-quality
     * PNG to the external storage root, named by the current time in the pattern
     * yyyy-MM-dd_HH-mm-ss. Locale.US keeps the digits ASCII whatever the device locale is. A null
     * cache or a failed write shows a "screen fail" toast, and the stream is closed in finally in
     * either case.
     */
    private void screenShot(View v) {

        //获取屏幕<br>
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        String fname = Environment.getExternalStorageDirectory().getPath() + "/" + sdf.format(new Date()) + ".png";
        View view = this.getWindow().getDecorView().getRootView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            System.out.println("bitmap got !");
            // 输出到文件
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(fname);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                System.out.println("file " + fname + "output done.");
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "screen fail", Toast.LENGTH_SHORT).show();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(this, "screen fail", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否登录
     */
    private boolean isLogin() {

        return ((BaseApplication) getApplication()).isLogin();
    }

    /**
     * Sends a user who is not logged in to OtherLoginActivity. Otherwise, when seCuCode is not
     * empty, it posts seCuCode with the cached token. A response carrying data sets the new
     * collect_id, switches the button to remove and broadcasts the change. Api.post receives the
     * path and parameters first, and executePost is called afterwards with only the callback.
     */
    private void addOption() {
        if (!isLogin()) {
            startActivity(new Intent(this, OtherLoginActivity.class));
        } else if (!TextUtils.isEmpty(seCuCode)) {
            Api.post("/hqstockcollect/collectstock.html")
                    .addParams("access_token", ACache.get(this).getAsString("access_token_New"))
                    .addParams("secucode", seCuCode);

            Api.getInstance().executePost(new JsonCallBack<IsCollectionBean>() {
                @Override
                public void onError(String msg) {
                    Toast.makeText(KDerivativeActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(IsCollectionBean response) {
                    if (response != null) {
                        if (response.getData() != null) {
                            collect_id = response.getData().getCollect_id();
                            tvOptional.setCompoundDrawables(nav_reduce, null, null, null);
                            tvOptional.setText(getString(R.string.del_optional));
                            postEvent();
                        }
                    }
                }
            });
        }

    }

    /**
     * Posts the current collect_id with the cached token. Only a true response resets collect_id
     * to "0", switches the button back to add and broadcasts; an error shows its message as a
     * toast.
     */
    private void removeOption() {
        if (!isLogin()) {
            startActivity(new Intent(this, OtherLoginActivity.class));
        } else {

            Api.post("/hqstockcollect/deletecollect.html")
                    .addParams("access_token", ACache.get(this).getAsString("access_token_New"))
                    .addParams("collect_id", collect_id);
            Api.getInstance().executePost(new NoResultCallBack() {
                @Override
                public void onError(String msg) {
                    Toast.makeText(KDerivativeActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Boolean response) {
                    if (response) {
                        collect_id = "0";
                        tvOptional.setCompoundDrawables(nav_add, null, null, null);
                        tvOptional.setText(getString(R.string.add_optional));
                        postEvent();
                    }
                }
            });
        }
    }

    /**
     * Posts two events: a plain InformationOptionEventDataChange and an OptionStockDataChange
     * carrying seCuCode and the new collect_id, which is "0" after a removal.
     */
    private void postEvent() {

        EventBus.getDefault().post(new InformationOptionEventDataChange());
        EventBus.getDefault().post(new OptionStockDataChange(seCuCode, collect_id));
    }

    /**
     * Refreshes the quote through presenter and then only the chart tab picked by tabPos; for
     * example, tabPos 3 refreshes the week chart. fragments must already exist, which holds once
     * onCreate has run initData.
     */
    private void realTimeRefresh() {
        if (presenter != null) {
            presenter.onRefresh();
            Fragment fragment = fragments.get(tabPos);
            if (fragment instanceof TimerChartFragment) {
                ((TimerChartFragment) fragment).onRefresh();
            } else if (fragment instanceof FiveDayChartFragment) {
                ((FiveDayChartFragment) fragment).onRefresh();
            } else if (fragment instanceof ChartFragment) {
                //其他K线刷新
                ((ChartFragment) fragments.get(tabPos)).onRefresh();
            }
        }
    }

    /**
     * The kchartAdapter check ensures the pager, its indicator listeners and the fragments list
     * are built once, even if loadData runs again. An offscreen limit of 4 with five pages keeps
     * every chart fragment alive from any selected page; from page 0, pages 1 to 4 are all
     * retained. setNoScroll(true) turns off swiping, so tabs change only through the indicator.
     */
    private void loadKData() {
        if (kchartAdapter == null) {
            //FS分时、5日、日、周、月
            kchartAdapter = new MyKchartAdapter(getSupportFragmentManager());
            mKChartViewPager.setAdapter(kchartAdapter);
            mKChartViewPager.requestDisallowInterceptTouchEvent(true);
            mKChartViewPager.setOffscreenPageLimit(4);
            mKChartViewPager.setCurrentItem(0);
            mKChartViewPager.setNoScroll(true);//false可滑动

            viewpagerIndicator.setViewPager(mKChartViewPager, 0);
            // tabPos follows the indicator's selection so that realTimeRefresh refreshes the chart
            // on screen.
            viewpagerIndicator.setOnPageChangeListener(new kChartIndicator.PageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    tabPos = position;
                }
            });


            // Choosing an fq option stores its id for getFqType. It then applies the option to,
            // and refreshes, every fragment that is a ChartFragment, which includes the day, week
            // and month charts.
            viewpagerIndicator.setOnItemClickListener(new kChartIndicator.OnItemClickListener() {
                @Override
                public void onClick(PopBean popBean) {

                    currentFqType = popBean.getId();
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof ChartFragment) {
                            ((ChartFragment) fragments.get(i)).fqChang(popBean);
                            ((ChartFragment) fragments.get(i)).onRefresh();
                        }
                    }


                }
            });
        }
    }

    @Override
    public String getFqType() {
        return currentFqType;
    }


    /**
     * Spins the refresh icon with ratate_anim. The listener makes the icon unclickable while the
     * animation plays and clickable again when it ends, so a tap mid-spin starts no second
     * refresh. hideProgressBar ends the spin through stopAnimation.
     */
    public void startAnimation() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.ratate_anim);

        // 通过外部控制点击事件

        anim.setAnimationListener(new Animation.AnimationListener() {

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
        refresh.setAnimation(anim);
        refresh.startAnimation(anim);
    }


    public void stopAnimation() {
        refresh.clearAnimation();
    }

    /**
     * Index into fragments of the visible chart tab, 0 to 4; it starts on the time-share tab.
     */
    private int tabPos = 0;

    /**
     * Runs after ButterKnife.bind, so this listener replaces the debounced one the binder put on
     * refresh. A tap acts only inside TimeUtil.isSpecifyPeriod and after the first load; it starts
     * the spin before refreshing. Visibility uses the same member-level test as success.
     */
    private void initRefresh() {
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TimeUtil.isSpecifyPeriod() || !isLoaded) return;
                startAnimation();
                realTimeRefresh();
            }
        });

        boolean isOrdinary = BaseApplication.getInstance().getMemberLevel() == 69905;
        refresh.setVisibility(isOrdinary ? View.VISIBLE : View.GONE);
    }

    /**
     * The constructor fills the activity's fragments field, so building this adapter is what makes
     * fragments available to realTimeRefresh and the fq listener. Each fragment gets "type" and
     * "code" arguments, and the time and fiveDay ones also get isIndex false. getItem and getCount
     * read that same list, so pager positions and tabPos share indices.
     */
    private class MyKchartAdapter extends FragmentPagerAdapter {
        MyKchartAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            /**
             * FS分时、5日、日、周、月
             */
            fragments = new ArrayList<>();
            TimerChartFragment fsChartFragment = new TimerChartFragment();
            Bundle fsBundle = new Bundle();
            fsBundle.putString("type", "time");
            fsBundle.putString("code", seCuCode);
            fsBundle.putBoolean("isIndex", false);
            fsChartFragment.setArguments(fsBundle);
            fragments.add(fsChartFragment);

            FiveDayChartFragment fiveDayChartFragment = new FiveDayChartFragment();
            Bundle dayBundle = new Bundle();
            dayBundle.putString("type", "fiveDay");
            dayBundle.putString("code", seCuCode);
            dayBundle.putBoolean("isIndex", false);
            fiveDayChartFragment.setArguments(dayBundle);
            fragments.add(fiveDayChartFragment);

            ChartFragment chartFragment = new ChartFragment();
            Bundle kDay = new Bundle();
            kDay.putString("type", "day");
            kDay.putString("code", seCuCode);
            chartFragment.setArguments(kDay);
            fragments.add(chartFragment);

            ChartFragment kWeek = new ChartFragment();
            Bundle kWeekBundle = new Bundle();
            kWeekBundle.putString("type", "week");
            kWeekBundle.putString("code", seCuCode);
            kWeek.setArguments(kWeekBundle);
            fragments.add(kWeek);

            ChartFragment kMonth = new ChartFragment();
            Bundle kMonthBundle = new Bundle();
            kMonthBundle.putString("type", "month");
            kMonthBundle.putString("code", seCuCode);
            kMonth.setArguments(kMonthBundle);
            fragments.add(kMonth);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
