/*
 * Hosts four tabbed child pages in a swipeable pager, with a title bar that can be swapped for an
 * edit bar. The fragment stays registered on EventBus from onCreate to onDestroy: a Jump event
 * switches pages, and a ShowHkDataBar event shows the edit bar and locks paging. Cancel and
 * complete pass the edit result to the HKDataFragment child and restore the title bar. Reselecting
 * a tab asks that child to scroll to the top if it is a BaseTaskFragment.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.widget.SlideViewPager;
import com.dalterel.ztc.widget.ViewPagerIndicator_chance;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机会页面
 */

public class ChanceFragment extends BaseFragment implements ViewPagerIndicator_chance.PageChangeListener {

    /**
     * These fields are filled by ButterKnife in onCreateView and set back to null by the unbind in
     * onDestroyView.
     */
    @Bind(R.id.status_view)
    View statusView;
    @Bind(R.id.viewpagerIndicator)
    ViewPagerIndicator_chance mIndicator;
    @Bind(R.id.viewpager)
    SlideViewPager viewpager;
    @Bind(R.id.rl_titleBar)
    RelativeLayout mRLBar;
    @Bind(R.id.fl_hkDataBar)
    FrameLayout mHkDataBar;

    /**
     * Child pages in tab order, so an index is also a pager position; null until
     * initData2Presenter runs.
     */
    private List<Fragment> mFragmentList;

    private static final String TAG = ChanceFragment.class.getSimpleName();

    @Override
    protected View setLayout() {
        return View.inflate(activity, R.layout.tab_chance, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because registration starts before the view exists, a Jump that arrives early only
        // records currentPos, and initData2Presenter applies it later.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view that the base class builds, so it comes after super.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initData2Presenter() {
        // Sizes the spacer to the status bar height; it is white on API 23 and up, matching the
        // light status bar mode set in onHiddenChanged, and gray below that.
        statusView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, APPUtil.getStatusBarHeight(activity)));
        statusView.setBackgroundColor(ContextCompat.getColor(activity,
                Build.VERSION.SDK_INT >= 23 ? R.color.colorWhite : R.color.colorGray));
        mFragmentList = new ArrayList<>();
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.hk_stock_data));
        mTitleList.add(getString(R.string.stockPicking));
        mTitleList.add(getString(R.string.nc));
        mTitleList.add(getString(R.string.topic_chance));
        // The order must match the titles above: position 0 is HKDataFragment, the page that the
        // edit bar acts on.
        mFragmentList.add(new HKDataFragment());
        mFragmentList.add(new StockPickingFragment());
        mFragmentList.add(new NCFragment());
        mFragmentList.add(new TopicChanceFragment());
        mIndicator.setTabItemTitles(mTitleList);
        mIndicator.setOnPageChangeListener(this);
        // The indicator and the pager are linked here, before the pager gets its adapter.
        mIndicator.setViewPager(viewpager);
        viewpager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
        // Applies any page recorded by an earlier Jump; 0 by default.
        viewpager.setCurrentItem(currentPos);
        setOnTouch();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Light status bar mode is set again each time the fragment is shown, on API 23 and up
            // only.
            if (Build.VERSION.SDK_INT >= 23) {
                StatusBarUtils.StatusBarLightMode(activity);
            }
        }
    }

    /**
     * The last requested page; every Jump writes it, even when the pager cannot switch yet.
     */
    private int currentPos = 0;

    /**
     * 置顶处理
     *
     * @param reselectPosition 重新选中的页面位置
     */
    private void stickTop(int reselectPosition) {
        // Does nothing before the child list exists; a reselected child that is not a
        // BaseTaskFragment is ignored.
        if (mFragmentList != null) {
            Fragment fragment = mFragmentList.get(reselectPosition);
            if (fragment instanceof BaseTaskFragment) {
                ((BaseTaskFragment) fragment).stickTop();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onTabReselected(int position) {
        stickTop(position);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_complete, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(activity, SearchActivity.class));
                break;
            case R.id.tv_cancel:
                cancel();
                mRLBar.setVisibility(View.VISIBLE);
                mHkDataBar.setVisibility(View.GONE);
                setOnTouch();
                break;
            case R.id.tv_complete:
                // When not logged in, the login screen opens and the break skips the restore
                // steps, so the edit bar stays visible.
                if (!BaseApplication.getInstance().isLogin()) {
                    startActivity(new Intent(activity, OtherLoginActivity.class));
                    break;
                }
                complete();
                mRLBar.setVisibility(View.VISIBLE);
                mHkDataBar.setVisibility(View.GONE);
                setOnTouch();
                break;
        }
    }

    private void cancel() {
        // The break means only the first HKDataFragment in the list is cancelled.
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof HKDataFragment) {
                ((HKDataFragment) fragment).cancel();
                break;
            }
        }
    }

    private void complete() {
        // Unlike cancel, this loop does not stop early: every HKDataFragment completes and every
        // ChanceHomeFragment gets setLoaded(false).
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof HKDataFragment) {
                ((HKDataFragment) fragment).complete();
            } else if (fragment instanceof ChanceHomeFragment) {
                ((ChanceHomeFragment) fragment).setLoaded(false);
            }
        }
    }

    public void setOnTouch() {
        // Swiping is allowed only while the edit bar is hidden; a visible edit bar turns paging
        // off.
        viewpager.setPagingEnabled(mHkDataBar.getVisibility() != View.VISIBLE);
    }

    @Override
    public void returnFirst() {
        Log.d(TAG, "returnFirst:");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jump(Jump jump) {
        // Stored before the checks so a later initData2Presenter can apply it; a position of 4 or
        // more is kept but not applied here, since there are four pages.
        currentPos = jump.pos;
        if (mFragmentList != null && viewpager != null && jump.pos < mFragmentList.size()) {
            viewpager.setCurrentItem(jump.pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBar(ShowHkDataBar event) {
        // Swaps the title bar for the edit bar, then locks paging to match.
        mRLBar.setVisibility(View.GONE);
        mHkDataBar.setVisibility(View.VISIBLE);
        setOnTouch();

    }

    /**
     * Event asking the pager to show page pos, an index into the four-page list.
     */
    public static class Jump {
        public int pos;

        public Jump(int pos) {
            this.pos = pos;
        }
    }

    /**
     * Marker event that shows the edit bar.
     */
    public static class ShowHkDataBar {
    }
}
