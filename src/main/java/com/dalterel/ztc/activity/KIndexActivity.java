/*
 * Shows one index, named by the "secucode" intent extra, as a header of quote fields, a pager of
 * five chart fragments (types time, fiveDay, day, week, month) and a pager of three ranking lists.
 * The ranking fragments report loaded data through one shared callback into dealWith, which fills
 * the header and marks the screen loaded. A Handler task reruns realTimeRefresh every autoTime
 * milliseconds, refreshing only the visible list and chart page as tracked by mBottomTab and
 * tabPos. The refresh icon runs the same refresh with a rotation that a StopRefresh event or new
 * data stops.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.bean.KIndexBean;
import com.dalterel.ztc.bean.PopBean;
import com.dalterel.ztc.common.KIndexRiseFallFragment;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.fragment.ChartFragment;
import com.dalterel.ztc.fragment.FiveDayChartFragment;
import com.dalterel.ztc.fragment.TimerChartFragment;
import com.dalterel.ztc.inter.RealTimeBasicInformation;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.NoScrollViewPager;
import com.dalterel.ztc.widget.ViewPagerIndicator;
import com.dalterel.ztc.widget.kChartIndicator;
import com.dalterel.ztc.widget.scrollable.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Exposes the latest header bean and the adjustment type through the RealTimeBasicInformation
 * methods getRealTimeData and getFqType.
 */
public class KIndexActivity extends StatusActivity implements RealTimeBasicInformation<KIndexBean> {
    private static final String TAG = KChartActivity.class.getSimpleName();
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.viewpagerIndicatorBottom)
    ViewPagerIndicator indicatorBottom;
    @Bind(R.id.viewpagerBottom)
    ViewPager viewpager;
    @Bind(R.id.scrollAbleLayout)
    ScrollableLayout scrollAbleLayout;
    @Bind(R.id.iv_add_stock)
    ImageView ivAddStock;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_volume)
    TextView tvVolume;
    @Bind(R.id.tv_change_l)
    TextView tvChangeL;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_prev)
    TextView tvPrev;
    @Bind(R.id.tv_turnover)
    TextView tvTurnover;
    @Bind(R.id.tv_high)
    TextView tvHigh;
    @Bind(R.id.tv_low)
    TextView tvLow;
    @Bind(R.id.tv_zhenfu)
    TextView tvZhenfu;
    @Bind(R.id.tv_zhang_count)
    TextView tvZhangCount;
    @Bind(R.id.tv_ping_count)
    TextView tvPingCount;
    @Bind(R.id.tv_die_count)
    TextView tvDieCount;
    @Bind(R.id.viewpagerIndicator)
    public kChartIndicator viewpagerIndicator;
    @Bind(R.id.kchart_viewpager)
    NoScrollViewPager mKChartViewPager;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ll_fs_container)
    public LinearLayout llFsContainer;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.refresh)
    ImageView refresh;

    private List<Fragment> fragmentList;
    /**
     * Delay in milliseconds between automatic refreshes; 8000 means the first run fires 8 s after
     * onCreate and each later run 8 s after the previous one.
     */
    private int autoTime = 8000;
    private Handler handler = new Handler();
    /**
     * Reposts itself after each run, so it repeats until onDestroy removes it; because the repost
     * follows realTimeRefresh, an exception there would end the chain.
     */
    private Runnable onRefreshTask = new Runnable() {
        @Override
        public void run() {
            realTimeRefresh();
            handler.postDelayed(onRefreshTask, autoTime);
        }
    };


    /**
     * Returned by getFqType; nothing in this class changes it, so it stays PopBean.bfq.
     */
    private String currentFqType = PopBean.bfq;//复权类型
    private String seCuCode;
    private KIndexBean kIndexBean;
    /**
     * Index of the selected bottom ranking page, set by the bottom pager listener; its default of
     * 0 matches the page shown first.
     */
    private int mBottomTab;
    private List<Fragment> fragments;
    /**
     * Index of the selected chart page, set from viewpagerIndicator's listener; its default of 0
     * matches setTimePeriod opening page 0.
     */
    private int tabPos = 0;

    @Override
    protected int setStatusColor() {
        return R.color.bgColor_black_tooBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kchait_index);
        ButterKnife.bind(this);
        StatusBarUtils.StatusBarMode(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read before initData and setTimePeriod because both pass seCuCode into the fragments
        // they create; a missing extra leaves it null in every fragment and in the title.
        seCuCode = getIntent().getStringExtra("secucode");
        initData();
        setTimePeriod();
        initRefresh();
        // Posted last because realTimeRefresh indexes both fragmentList, filled by initData, and
        // fragments, filled by setTimePeriod.
        handler.postDelayed(onRefreshTask, autoTime);
    }

    /**
     * Refreshes only the visible pages: the ranking fragment at mBottomTab and the chart at
     * tabPos. Both lists must already be filled. The instanceof checks pick the matching
     * onRefresh, and a page of any other type is skipped.
     */
    private void realTimeRefresh() {
        //刷新底部榜单数据
        if (fragmentList.get(mBottomTab) instanceof KIndexRiseFallFragment) {
            ((KIndexRiseFallFragment) fragmentList.get(mBottomTab)).onRefresh();
        }
        //刷新顶部数据
        Fragment fragment = fragments.get(tabPos);
        // MyKchartAdapter puts TimerChartFragment at 0, FiveDayChartFragment at 1 and
        // ChartFragment at 2 to 4, so for example tabPos 3 refreshes the week chart.
        if (fragment instanceof TimerChartFragment) {
            ((TimerChartFragment) fragment).onRefresh();
        } else if (fragment instanceof FiveDayChartFragment) {
            ((FiveDayChartFragment) fragment).onRefresh();
        } else if (fragment instanceof ChartFragment) {
            ((ChartFragment) fragments.get(tabPos)).onRefresh();
        }
    }


    @Override
    public String getFqType() {
        return currentFqType;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the self-reposting task, which would otherwise keep calling
        // into this activity's fragments after it is gone.
        handler.removeCallbacks(onRefreshTask);
        ColorUtil.onDestroy();
    }


    /**
     * 初始化视图
     */
    private void initData() {
        // The spinner stays visible until dealWith or the error callback hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        setBottomCategory();
    }


    public void setTimePeriod() {
        mKChartViewPager.setAdapter(new MyKchartAdapter(getSupportFragmentManager()));
        mKChartViewPager.requestDisallowInterceptTouchEvent(true);
        // With five pages and up to 4 kept on each side of the current one, every chart fragment
        // stays created, so onRefresh reaches a live fragment whichever page is shown.
        mKChartViewPager.setOffscreenPageLimit(4);
        mKChartViewPager.setCurrentItem(0);
        viewpagerIndicator.hideFuQuan();
        mKChartViewPager.setNoScroll(true);
        viewpagerIndicator.setViewPager(mKChartViewPager, 0);
        // Keeps tabPos equal to the page picked in the indicator; realTimeRefresh uses it to
        // refresh only that chart.
        viewpagerIndicator.setOnPageChangeListener(new kChartIndicator.PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabPos = position;
            }
        });
    }

    /**
     * Builds three ranking fragments, one per list kind string, with titles in the same order. The
     * indicator, the adapter and ScrollableLayout all rely on index i of mTitleList and
     * fragmentList naming the same page.
     */
    public void setBottomCategory() {

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.grain_list));
        mTitleList.add(getString(R.string.fall_list));
        mTitleList.add(getString(R.string.Turnover_list));

        fragmentList = new ArrayList<>();
        fragmentList.add(KIndexRiseFallFragment.newInstance("hkindex_secuup", seCuCode));
        fragmentList.add(KIndexRiseFallFragment.newInstance("hkindex_secudown", seCuCode));
        fragmentList.add(KIndexRiseFallFragment.newInstance("hkindex_value", seCuCode));

        indicatorBottom.setVisibleTabCount(fragmentList.size());
        indicatorBottom.setTabItemTitles(mTitleList);

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(),
                fragmentList, mTitleList);
        viewpager.setAdapter(adapter);
        indicatorBottom.setViewPager(viewpager, 0);
        // Page 0 is shown first, so it is set as the scrollable container up front; the page
        // listener swaps it on later changes.
        scrollAbleLayout.getHelper().setCurrentScrollableContainer((KIndexRiseFallFragment) fragmentList.get(0));

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ScrollableLayout must scroll the list that is on screen, so each page change
                // swaps the container, and mBottomTab records the page for realTimeRefresh.
                Fragment fragment = fragmentList.get(position);
                if (fragment instanceof KIndexRiseFallFragment)
                    scrollAbleLayout.getHelper().setCurrentScrollableContainer((KIndexRiseFallFragment) fragment);
                mBottomTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // All three fragments get the same callback, so whichever loads first fills the header,
        // and each later load or refresh overwrites it with that fragment's data.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof KIndexRiseFallFragment)
                ((KIndexRiseFallFragment) fragment).setFragmentCallBack(new KIndexRiseFallFragment.CallbackData<KIndexBean>() {
                    @Override
                    public void callBackData(KIndexBean tData) {
                        dealWith(tData);
                    }

                    @Override
                    public void error(String t) {
                        // On error the spinner hides and the message appears in the title.
                        // isLoadSuccess is left unchanged, so a failure before any success keeps
                        // manual refresh disabled.
                        mProgressBar.setVisibility(View.GONE);
                        tvTitleName.setText(t);
                    }
                });
        }

    }

    @Override
    public KIndexBean getRealTimeData() {
        // Null until the first non-null bean reaches dealWith.
        return kIndexBean;
    }

    //初始化界面数据
    private boolean isLoadSuccess = false;

    /**
     * Runs on every callback. The spinner is hidden, the content shown and the rotation stopped
     * even when tData is null. Only a non-null bean updates the fields and sets isLoadSuccess,
     * which then stays true.
     */
    private void dealWith(KIndexBean tData) {
        mProgressBar.setVisibility(View.GONE);
        scrollAbleLayout.setVisibility(View.VISIBLE);
        stopAnimation();

        if (tData != null) {

            isLoadSuccess = true;
            // The refresh icon is shown only when getMemberLevel() returns 69905. The check is
            // repeated on each load, so a change in that value shows or hides the icon.
            boolean isOrdinary = BaseApplication.getInstance().getMemberLevel() == 69905;
            refresh.setVisibility(isOrdinary ? View.VISIBLE : View.GONE);

            //保存数据
            kIndexBean = tData;
            //设置标题
            tvTitleName.setText(String.format("%s%s%s%s", tData.getSecuAbbr(), "(", seCuCode, ")"));
            //设置价格
            tvPrice.setText(tData.getPrice());
            tvChangeL.setText(tData.getChange_l());
            tvChange.setText(tData.getChange());
            ColorUtil.with(this).load(tData.getChange_l(), tvPrice, tvChangeL, tvChange);

            //设置买卖
            tvOpen.setText(tData.getOpen());
            tvVolume.setText(tData.getVolume());
            tvPrev.setText(tData.getPrev());
            tvTurnover.setText(tData.getTurnover());
            tvHigh.setText(tData.getHigh());
            tvLow.setText(tData.getLow());
            tvZhenfu.setText(tData.getZhenfu());

            // index_component may be absent; the three count fields then keep their previous text.
            if (tData.getIndex_component() != null) {
                tvZhangCount.setText(tData.getIndex_component().getZhang_count());
                tvPingCount.setText(tData.getIndex_component().getPing_count());
                tvDieCount.setText(tData.getIndex_component().getDie_count());
            }

        }

    }


    //刷新折线图
    @OnClick({R.id.refresh})
    public void onClick() {
        // Target of the binder's listener; it refreshes only while TimeUtil.isSpecifyPeriod()
        // holds and after a successful load, and without the rotation.
        if (TimeUtil.isSpecifyPeriod() && isLoadSuccess) realTimeRefresh();
    }

    /**
     * Builds all five chart fragments eagerly in its constructor and stores them in the activity's
     * fragments field, which realTimeRefresh reads; getItem just returns them by position.
     */
    private class MyKchartAdapter extends FragmentPagerAdapter {
        MyKchartAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

            fragments = new ArrayList<>();
            TimerChartFragment timerChartFragment = new TimerChartFragment();
            Bundle timeBundle = new Bundle();
            // Each page reads "type" and "code" from its arguments; the K-line pages read "SecuType",
            // which hides the 复权 selector for an index.
            timeBundle.putString("type", "time");
            timeBundle.putString("code", seCuCode);
            timeBundle.putBoolean("isIndex", true);
            timerChartFragment.setArguments(timeBundle);
            fragments.add(timerChartFragment);

            FiveDayChartFragment fiveDayChartFragment = new FiveDayChartFragment();
            Bundle fivedayBundle = new Bundle();
            fivedayBundle.putString("type", "fiveDay");
            fivedayBundle.putString("code", seCuCode);
            fivedayBundle.putBoolean("isIndex", true);
            fiveDayChartFragment.setArguments(fivedayBundle);
            fragments.add(fiveDayChartFragment);


            ChartFragment chartFragmentD = new ChartFragment();
            Bundle bundleD = new Bundle();
            bundleD.putString("type", "day");
            bundleD.putString("code", seCuCode);
            bundleD.putBoolean("isIndex", true);
            bundleD.putString("SecuType", "hkindex");
            chartFragmentD.setArguments(bundleD);
            fragments.add(chartFragmentD);


            ChartFragment chartFragmentW = new ChartFragment();
            Bundle bundleW = new Bundle();
            bundleW.putString("type", "week");
            bundleW.putString("code", seCuCode);
            bundleW.putBoolean("isIndex", true);
            bundleW.putString("SecuType", "hkindex");
            chartFragmentW.setArguments(bundleW);
            fragments.add(chartFragmentW);


            ChartFragment chartFragmentM = new ChartFragment();
            Bundle bundleM = new Bundle();
            bundleM.putString("type", "month");
            bundleM.putString("code", seCuCode);
            bundleM.putBoolean("isIndex", true);
            bundleM.putString("SecuType", "hkindex");
            chartFragmentM.setArguments(bundleM);
            fragments.add(chartFragmentM);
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


    /**
     * @desc 刷新相关
     */
    private void initRefresh() {
        // This listener replaces the one set in ButterKnife.bind, so taps on refresh run this
        // body. It gates on the same two conditions as onClick() and adds the rotation before
        // refreshing.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //旋转动画.并刷新顶部股票数据
                if (!TimeUtil.isSpecifyPeriod() || !isLoadSuccess) return;
                startAnimation();
                realTimeRefresh();
            }
        });
        // Sets the initial visibility with the same 69905 test that dealWith repeats after each
        // load.
        boolean isOrdinary = BaseApplication.getInstance().getMemberLevel() == 69905;
        refresh.setVisibility(isOrdinary ? View.VISIBLE : View.GONE);
    }

    /**
     * The icon is unclickable while the animation runs and clickable again when it ends, so taps
     * cannot stack refreshes mid-rotation.
     */
    public void startAnimation() {
        //加载动画
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.ratate_anim);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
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

        refresh.setAnimation(loadAnimation);
        refresh.startAnimation(loadAnimation);//在代码中给组件设置动画
    }

    /**
     * Delivered on the main thread, which view calls require; it ends the rotation started by a
     * manual refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRefresh(StopRefresh event) {
        Log.d(TAG, "停止转动");
        stopAnimation();
    }

    /**
     * Clearing the animation stops the rotation; dealWith also calls this, so arriving data ends
     * it as well.
     */
    public void stopAnimation() {
        refresh.clearAnimation();
    }
}
