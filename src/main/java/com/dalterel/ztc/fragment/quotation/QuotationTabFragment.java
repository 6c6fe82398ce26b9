/*
 * Hosts the quotation screen: a TabLayout over a ViewPager of six market pages, with search and
 * refresh buttons and a pull-to-refresh layout. initData2Presenter styles the status-bar spacer,
 * creates a QuotationPresenter and asks it isCN. setTabTitles, an IQuotationView method that
 * nothing in this class calls, builds the pages and the adapter. currentTab, set by the page
 * listener, is how hide/show handling, returnFirst and the refresh button find the visible child.
 * EventBus subscriptions, registered in onCreateView and dropped in onDestroyView, switch pages,
 * push colour changes to every child and stop the refresh spin.
 */
package com.dalterel.ztc.fragment.quotation;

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
import com.dalterel.ztc.fragment.BaseFragment;
import com.dalterel.ztc.fragment.BaseTaskFragment;
import com.dalterel.ztc.presenter.QuotationPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IQuotationView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情
 */

public class QuotationTabFragment extends BaseFragment implements IQuotationView
        , TabLayout.OnTabSelectedListener {

    private final static String TAG = QuotationTabFragment.class.getSimpleName();

    @Bind(R.id.tab_quotation_tabLayout)
    TabLayout mTabLayout;

    @Bind(R.id.underline)
    View underlineTop;

    @Bind(R.id.tab_quotation_viewpager)
    ViewPager mViewPager;

    @Bind(R.id.search)
    ImageView mSearch;

    @Bind(R.id.refresh)
    ImageView mRefresh;

    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Bind(R.id.iv_status)
    ImageView mIvStatus;

    @Bind(R.id.btn_login)
    Button mLogin;

    @Bind(R.id.btn_boundMobile)
    Button mBoundMobile;

    @Bind(R.id.status_view)
    View statusView;

    /**
     * Pull-to-refresh repeats the same isCN query as the first load, using the presenter created
     * in initData2Presenter.
     */
    private SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.isCN();
        }
    };

    private QuotationPresenter presenter;

    public QuotationTabFragment() {
    }

    private ArrayList<Fragment> mFragmentLists = new ArrayList<>();

    private ArrayList<String> titleLists = new ArrayList<String>();

    /**
     * Index of the first page (Optional); returnFirst jumps back to it.
     */
    private final int DEFAULT_POSITION = 0;

    @Override
    protected View setLayout() {
        View view = View.inflate(activity, R.layout.tab_quotation, null);
        return view;
    }

    @Override
    protected void initData2Presenter() {
        // The spacer is sized to the status bar so content starts below it. It is white on API
        // 23+, where onHiddenChanged switches the bar to light mode, and gray on older versions.
        statusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, APPUtil.getStatusBarHeight(activity)));
        statusView.setBackgroundColor(ContextCompat.getColor(activity,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? R.color.colorWhite : R.color.colorGray));

        //设置刷新进度条颜色
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));

        presenter = new QuotationPresenter(this);
        presenter.isCN();

        mSwipeRefresh.setOnRefreshListener(listener);

    }

    @Override
    public void showProgressbar() {
        // Posting defers setRefreshing until the layout has been processed, so the spinner still
        // appears when this runs before the view is laid out.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                //显示进度条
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
        // Disables the pull gesture itself, not just the spinner.
        mSwipeRefresh.setEnabled(false);
    }

    @Override
    public void onError(String msg) {
        // Errors are silent while this fragment is hidden behind another tab.
        if (!isHidden) {
            ToastUtils.showToast(activity, msg);
        }
    }

    @Override
    public void setTabTitles() {
        // The refresh button is shown only for an exact match of this member level.
        if (BaseApplication.getInstance().getMemberLevel() == 69905) {
            mRefresh.setVisibility(View.VISIBLE);
        } else {
            mRefresh.setVisibility(View.GONE);
        }

        // Both lists are cleared and refilled together so each title stays at the same index as
        // its fragment; every call creates fresh fragment instances.
        mFragmentLists.clear();
        titleLists.clear();

        /**自选*/
        mFragmentLists.add(new TabFragment_Optional());
        titleLists.add(getString(R.string.Optional));

        /**港股*/
        mFragmentLists.add(TabFragment_HK_New.newInstance(StockAPI.HK));
        titleLists.add(getString(R.string.HK));

        /**香港通*/
        mFragmentLists.add(TabFragment_HKPass.newInstance(StockAPI.HK_Pass));
        titleLists.add(getString(R.string.HK_Pass));


        /**AH股*/
        mFragmentLists.add(TabQuotationFragment_AH.newInstance(StockAPI.AH));
        titleLists.add(getString(R.string.AH));

        /**ADR*/
        mFragmentLists.add(TabQuotationFragment_ADR.newInstance(StockAPI.ADR));

        titleLists.add(getString(R.string.ADR));

        /**全球指数*/
        mFragmentLists.add(new TabQuotationFragment_Index_Global());
        titleLists.add(getString(R.string.Index_Global));

        // The adapter holds these same list instances rather than copies, so it always sees what
        // this method built.
        MyMainPagerAdapter adapter = new MyMainPagerAdapter(getChildFragmentManager(), mFragmentLists, titleLists);
        //ViewPager缓存页面数量
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(adapter);

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);

        // Removing the previous listener before creating a new one stops listeners from piling up
        // when setTabTitles runs again.
        mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                Fragment fragment = mFragmentLists.get(position);
                if (fragment instanceof TabQuotationFragment_Index_Global
                        || fragment instanceof TabFragment_HK_New
                        || fragment instanceof TabFragment_HKPass
                        || fragment instanceof TabQuotationFragment_Plate) {
                    underlineTop.setVisibility(View.VISIBLE);
                } else {
                    underlineTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // currentTab outlives a rebuild, so the previously chosen page is restored after the new
        // adapter is set.
        if (currentTab != DEFAULT_POSITION) {
            mViewPager.setCurrentItem(currentTab);
        }

    }

    /**
     * Serves the shared fragment and title lists to the ViewPager; the two lists must have equal
     * length.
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
            // Ids come from the fragment's hashCode, so the new instances created by a rebuild get
            // new ids and are not mixed up with fragments cached under old ids.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every item count as changed, so the pager drops and recreates
            // all pages when the data changes.
            return POSITION_NONE;
        }

    }

    /**
     * Index into mFragmentLists of the selected page; only onPageSelected updates it.
     */
    private int currentTab = 0;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private boolean isHidden = false;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        String simpleName = getClass().getSimpleName();
        Log.d("MMM", "onhiddenChanger: " + simpleName + ":::hidden:" + hidden);
        if (!hidden && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.StatusBarLightMode(activity);
        }
        // Hiding stops the visible child's periodic task. Showing restarts that task if the child
        // has already loaded, and otherwise triggers its lazy first load. The hidden flag is also
        // recorded on the application object.
        if (mFragmentLists != null && !mFragmentLists.isEmpty()) {
            Fragment fragment = mFragmentLists.get(currentTab);
            BaseApplication.getInstance().setHidden(hidden);
            if (hidden) {
                if (fragment instanceof BaseTaskFragment) {
                    ((BaseTaskFragment) fragment).removeTask();
                }
            } else {
                if (fragment instanceof BaseTaskFragment) {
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class has created the layout; EventBus registration here
        // is paired with the unregister call in onDestroyView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }


    @OnClick({R.id.search, R.id.refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(new Intent(getActivity(), SearchActivity2.class));
                break;
            case R.id.refresh:
                clickRefresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void morePlate(PlateMoreEvent event) {

        // The loop does not stop at a match, so the last plate page wins; if there is none, the
        // page stays the same.
        for (int i = 0; i < mFragmentLists.size(); i++) {
            if (mFragmentLists.get(i) instanceof TabQuotationFragment_Plate) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void returnFirst() {
        Log.d("mainActivity", "returnFirst:");
        // While hidden, the request to go back to the first tab is ignored.
        if (isHidden) {
            return;
        }
        if (mViewPager.getCurrentItem() != DEFAULT_POSITION) {
            mViewPager.setCurrentItem(DEFAULT_POSITION);
        }

        // Casts the child at currentTab to BaseTaskFragment and asks it to refresh from the top.
        if (mFragmentLists != null && !mFragmentLists.isEmpty()) {
            ((BaseTaskFragment) mFragmentLists.get(currentTab)).topRefresh();
        }
        Log.d("mainActivity", "returnFirst:" + TAG);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the tab that is already selected scrolls that child back to its top.
        Fragment fragment = mFragmentLists.get(tab.getPosition());
        if (fragment instanceof BaseTaskFragment) {
            ((BaseTaskFragment) fragment).stickTop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quotationColorChange(ColorChangeEvent event) {
        if (mFragmentLists != null) {
            // Every child is cast to BaseTaskFragment and told the colour scheme changed; the HK
            // and HK Pass pages also receive their own colour flag.
            for (Fragment fragment : mFragmentLists) {
                ((BaseTaskFragment) fragment).setQuotationColorChange(true);

                if (fragment instanceof TabFragment_HK_New) {
                    ((TabFragment_HK_New) fragment).setColorChange(true);
                } else if (fragment instanceof TabFragment_HKPass) {
                    ((TabFragment_HKPass) fragment).setColorChange(true);
                }
            }
        }


    }

    /**
     * 刷新
     */
    private void clickRefresh() {
        // Starts the refresh icon spinning and asks the visible child to reload; the spin is
        // stopped by a StopRefresh event or the time check in onAnimationEnd.
        if (!mFragmentLists.isEmpty()) {
            Log.d("StopRefresh", "开始转动");
            startAnimation();
            BaseTaskFragment baseTaskFragment = (BaseTaskFragment) mFragmentLists.get(currentTab);
            baseTaskFragment.onRefresh();
        }
    }

    /**
     * 停止刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRefresh(StopRefresh event) {
        Log.d(TAG, "停止转动");
        stopAnimation();
    }


    public void startAnimation() {
        //【定义一个操作动画】先加载
        final Animation operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.ratate_anim);
        // On start, the listener records the time and disables the refresh button so a second
        // refresh cannot start mid-spin. On end, it re-enables the button and clears the animation
        // if more than 10,000 ms have passed.
        operatingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d(TAG, "onAnimationStart");
                startTime = System.currentTimeMillis();
                mRefresh.setClickable(false);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "onAnimationEnd--------------");
                endTime = System.currentTimeMillis();
                if (endTime - startTime > 10 * 1000) {
                    stopAnimation();
                }
                mRefresh.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.d(TAG, "onAnimationRepeat");
            }
        });
        mRefresh.startAnimation(operatingAnim);
    }

    /**
     * Millisecond timestamps written by the animation listener to measure how long the spin ran.
     */
    long startTime = 0, endTime = 0;

    public void stopAnimation() {
        // Clearing the animation ends the spin started by startAnimation.
        mRefresh.clearAnimation();
    }


    /**
     * Posted once a mobile number has been bound.
     */
    public static class BoundMobileSuc {
    }
}
