/*
 * Shows the market quotation screen: a tab strip over a pager of six child quotation pages,
 * wrapped in pull-to-refresh, plus search and refresh icons. initData2Presenter sizes the
 * status-bar strip from bound views and creates the presenter, and setTabTitles, a view-interface
 * callback, rebuilds the page list, titles, adapter and page listener. currentTab is kept up to
 * date by the page listener. Hide/show handling, the refresh icon and returnFirst use it to reach
 * the active child through its BaseTaskFragment methods. EventBus subscriptions, live between
 * onCreateView and onDestroyView, select a plate page, flag colour changes and stop the refresh
 * spin.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.SearchActivity2;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.event.ColorChangeEvent;
import com.dalterel.ztc.event.PlateMoreEvent;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.fragment.quotation.TabFragment_HKPass;
import com.dalterel.ztc.fragment.quotation.TabFragment_HK_New;
import com.dalterel.ztc.fragment.quotation.TabFragment_Optional;
import com.dalterel.ztc.fragment.quotation.TabQuotationFragment_ADR;
import com.dalterel.ztc.fragment.quotation.TabQuotationFragment_AH;
import com.dalterel.ztc.fragment.quotation.TabQuotationFragment_Index_Global;
import com.dalterel.ztc.fragment.quotation.TabQuotationFragment_Plate;
import com.dalterel.ztc.presenter.QuotationPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IQuotationView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationTabFragment extends BaseFragment implements IQuotationView, TabLayout.OnTabSelectedListener {
    private static final String TAG = QuotationTabFragment.class.getSimpleName();

    @Bind(R.id.tab_quotation_tabLayout) TabLayout mTabLayout;
    @Bind(R.id.tab_quotation_viewpager) ViewPager mViewPager;
    @Bind(R.id.search) ImageView mSearch;
    @Bind(R.id.refresh) ImageView mRefresh;
    @Bind(R.id.swipeRefresh) SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.iv_status) ImageView mIvStatus;
    @Bind(R.id.btn_login) Button mLogin;
    @Bind(R.id.btn_boundMobile) Button mBoundMobile;
    @Bind(R.id.status_view) View statusView;
    @Bind(R.id.underline) View underlineTop;

    /**
     * A pull asks the presenter again through isCN, as at start-up; the listener is attached only
     * after the presenter is assigned in initData2Presenter, so presenter is non-null here.
     */
    private SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
                presenter.isCN();
        }
    };

    private QuotationPresenter presenter;

    /**
     * Parallel lists: title i labels fragment i. The adapter keeps these same list objects, so
     * clearing and refilling them changes what it reports.
     */
    private ArrayList<Fragment> mFragmentLists = new ArrayList<>();//存放Fragment方便滑动
    private ArrayList<String> titleLists = new ArrayList<>();//存放标题方便显示

    private final int DEFAULT_POSITION = 0;
    /**
     * Pager index of the selected page; it is kept across setTabTitles rebuilds, so a rebuild
     * while on ADR (index 4) goes back to index 4.
     */
    private int currentTab = DEFAULT_POSITION;
    /**
     * Mirrors onHiddenChanged; while true, error toasts and returnFirst do nothing.
     */
    private boolean isHidden = false;//默认false
    /**
     * Kept so the next rebuild can remove this listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    @Override
    protected View setLayout() {
        return View.inflate(activity,R.layout.tab_quotation,null);
    }

    @Override
    protected void initData2Presenter() {
        //状态栏设置高度
        statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, APPUtil.getStatusBarHeight(activity)));
        // Uses colorWhite from Android M up, the same level at which onHiddenChanged switches the
        // status bar to light mode, and colorGray on older versions.
        statusView.setBackgroundColor(ContextCompat.getColor(activity, android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ? R.color.colorWhite : R.color.colorGray));
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));

        // The presenter must be created before the refresh listener is attached below, because
        // that listener calls it.
        presenter = new QuotationPresenter(this);
        presenter.isCN();

        mSwipeRefresh.setOnRefreshListener(listener);
    }

    @Override
    public void showProgressbar() {
        // setRefreshing(true) is posted to the view's message queue, so the spinner turns on after
        // the current message finishes, while hideProgressbar turns it off at once.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressbar() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void unavailableProgressbar() {
        // Turns off the pull gesture; no method here enables it again.
        mSwipeRefresh.setEnabled(false);
    }

    @Override
    public void onError(final String msg) {
        // Toasts only while this fragment is shown.
        if(!isHidden)
            ToastUtils.showToast(activity,msg);
    }

    /**
     * Rebuilds everything on each call: both lists are emptied and refilled in step, a fresh
     * adapter replaces the old one and the tab strip is re-linked.
     */
    @Override
    public void setTabTitles() {
        // the refresh button is only shown for member level 69905
        mRefresh.setVisibility(BaseApplication.getInstance().getMemberLevel() == 69905 ? View.VISIBLE:View.GONE);

        //init the fragments and titles
        mFragmentLists.clear();
        titleLists.clear();

        // Insertion order fixes tab positions: 0 Optional, 1 HK, 2 HK_Pass, 3 AH, 4 ADR, 5
        // Index_Global, so DEFAULT_POSITION 0 is the Optional page.
        mFragmentLists.add(new TabFragment_Optional());
        titleLists.add(getString(R.string.Optional));

        mFragmentLists.add(TabFragment_HK_New.newInstance(StockAPI.HK));
        titleLists.add(getString(R.string.HK));

        mFragmentLists.add(TabFragment_HKPass.newInstance(StockAPI.HK_Pass));
        titleLists.add(getString(R.string.HK_Pass));

        mFragmentLists.add(TabQuotationFragment_AH.newInstance(StockAPI.AH));
        titleLists.add(getString(R.string.AH));

        mFragmentLists.add(TabQuotationFragment_ADR.newInstance(StockAPI.ADR));
        titleLists.add(getString(R.string.ADR));

            mFragmentLists.add(new TabQuotationFragment_Index_Global());
            titleLists.add(getString(R.string.Index_Global));


        MyMainPagerAdapter adapter = new MyMainPagerAdapter(getChildFragmentManager(), mFragmentLists, titleLists);
        // With six pages a limit of 5 keeps every other page alive from any position, e.g. at
        // index 0 pages 1 to 5 are retained, so swiping never recreates a page.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(adapter);

        // Creates one tab per adapter page, labelled from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);

        // Without removing the previous listener, each rebuild would leave one more listener
        // reacting to page changes.
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The only assignment to currentTab besides its initial value.
                currentTab = position;
                Fragment fragment = mFragmentLists.get(position);
                // The top underline shows on Index_Global, HK, HK_Pass and plate pages and is
                // hidden on Optional, AH and ADR.
                if(fragment instanceof TabQuotationFragment_Index_Global
                        || fragment instanceof TabFragment_HK_New
                        || fragment instanceof TabFragment_HKPass
                        || fragment instanceof TabQuotationFragment_Plate)
                    underlineTop.setVisibility(View.VISIBLE);
                else
                    underlineTop.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);

            // Restores the page selected before the rebuild; index 0 needs no call.
            if(currentTab != DEFAULT_POSITION){
                mViewPager.setCurrentItem(currentTab);
            }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        String name = this.getClass().getSimpleName();
        Log.d("MMM", "onhiddenChanger: " + name + ":::hidden:" + hidden);
        if (!hidden && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtils.StatusBarLightMode(activity);
        }
        // Only the current page is paused or resumed; the others are left as they are.
        if(mFragmentLists != null && !mFragmentLists.isEmpty()) {
            Fragment fragment = mFragmentLists.get(currentTab);

            BaseApplication.getInstance().setHidden(hidden);
            if (hidden) {
                if (fragment instanceof BaseTaskFragment) {
                    ((BaseTaskFragment) fragment).removeTask();
                }
            } else {
                if (fragment instanceof BaseTaskFragment) {
                    // A page that has never loaded gets its first load through lazyLoad; one that
                    // has loaded restarts its task.
                    if (((BaseTaskFragment) fragment).isLoaded()) {
                        ((BaseTaskFragment) fragment).startTask();
                    } else {
                        ((BaseTaskFragment) fragment).lazyLoad();
                    }
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound to the root view from the base class; the EventBus registration is
        // paired with unregister in onDestroyView.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus refuses to register the same subscriber twice, so this must run before a
        // recreated view registers again in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.search,R.id.refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                clickRefresh();
                break;
            // The search case has no break but is the last case, so nothing falls through.
            case R.id.search:
                startActivity(new Intent(getActivity(), SearchActivity2.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void morePlate(PlateMoreEvent event){
        // If several plate pages existed, the last one would end up selected; with none, the pager
        // does not move.
        for (int i =0;i<mFragmentLists.size();i++){
            if(mFragmentLists.get(i) instanceof TabQuotationFragment_Plate ){
                mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void returnFirst(){
        Log.d("mainActivity","returnFirst:");
        if(!isHidden) {
            // setCurrentItem calls onPageSelected, which sets currentTab to 0, so the topRefresh
            // below reaches the first page.
            if(mViewPager.getCurrentItem() != DEFAULT_POSITION) {
                mViewPager.setCurrentItem(DEFAULT_POSITION);
            }
            if(mFragmentLists!=null && !mFragmentLists.isEmpty()){
                ((BaseTaskFragment)mFragmentLists.get(currentTab)).topRefresh();
            }
            Log.d("mainActivity","returnFirst:"+TAG);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the already selected tab asks that page to scroll back to the top.
        Fragment fragment = mFragmentLists.get(tab.getPosition());
        if(fragment instanceof BaseTaskFragment){
            ((BaseTaskFragment)fragment).stickTop();
        }
    }


    /**
     * Backed by the fragment's own lists, so getCount follows their size after each refill.
     */
    public class MyMainPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        private ArrayList<String> mTitleList;

        MyMainPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> mTitleList) {
            super(fm);
            this.fragments = fragments;
            this.mTitleList = mTitleList;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each page with its item id; using the instance hash means
            // new instances from a rebuild get new tags instead of being matched to the old
            // fragments at the same position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager every page is stale when the data changes, so it drops
            // and re-adds them all.
            return POSITION_NONE;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quotationColorChange(ColorChangeEvent event ){
        // Every page gets the colour-change flag; the two HK pages also get their own.
        if(mFragmentLists != null){
            for (Fragment fragment: mFragmentLists) {
                ((BaseTaskFragment)fragment).setQuotationColorChange(true);
                if(fragment instanceof TabFragment_HK_New)
                    ((TabFragment_HK_New)fragment).setColorChange(true);
                else if(fragment instanceof TabFragment_HKPass)
                    ((TabFragment_HKPass)fragment).setColorChange(true);
            }
        }
    }

    // 刷新
    private void clickRefresh() {
        // Starts the icon spin and asks the current page to refresh; the spin stops on a
        // StopRefresh event.
        if (!mFragmentLists.isEmpty()) {
            Log.d("StopRefresh", "开始转动");
            startAnimation();
            ((BaseTaskFragment) mFragmentLists.get(currentTab)).onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRefresh(StopRefresh event) {
        Log.d(TAG,"停止转动");
            stopAnimation();
    }

    /**
     * Start and end times of the last refresh spin, in milliseconds.
     */
    long startTime = 0;
    long endTime = 0;

    // 刷新动画
    public void startAnimation() {
        Animation operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.ratate_anim);
        operatingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d(TAG,"onAnimationStart");
                startTime = System.currentTimeMillis();
                // The icon stays unclickable while the spin runs, so a tap cannot start a second
                // refresh.
                mRefresh.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG,"onAnimationEnd--------------");
                endTime = System.currentTimeMillis();
                // A spin that ran longer than 10000 ms is cleared, e.g. started at 0 and ended at
                // 12000 gives 12000 > 10000.
                if(endTime - startTime > 10000) stopAnimation();
                mRefresh.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.d(TAG,"onAnimationRepeat");
            }
        });
        mRefresh.startAnimation(operatingAnim);
    }

    // 结束刷新
    public void stopAnimation() {
        // Reached from the StopRefresh event and from the 10-second check in onAnimationEnd.
        mRefresh.clearAnimation();
    }
}
