/*
 * Sets the toolbar title and fills a tabbed ViewPager with two ScheduleFragment pages, made with
 * the keys before_beginning_time and after_beginning_time; tapping the tab that is already
 * selected asks that page's fragment to stickTop.
 */
package com.dalterel.ztc.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.fragment.ScheduleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的日程
 */

public class MyScheduleActivity extends BaseLayoutActivity {

    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Kept as a field because the reselect listener looks fragments up by tab position.
     */
    private List<Fragment> mFragmentLists;

    @Override
    protected int setLayout() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getString(R.string.MySchedule));

        mFragmentLists = new ArrayList<>();
        mFragmentLists.add(ScheduleFragment.newInstance("before_beginning_time"));
        mFragmentLists.add(ScheduleFragment.newInstance("after_beginning_time"));

        // Titles follow the order of mFragmentLists: title 0 labels the before-start page and
        // title 1 labels the after-start page.
        List<String> mTitleLists = new ArrayList<>();
        mTitleLists.add(getString(R.string.Before_beginning_time));
        mTitleLists.add(getString(R.string.After_beginning_time));

        mViewpager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), mFragmentLists, mTitleLists));

        // Comes after setAdapter so the tabs are built from the pages the adapter already holds.
        mTabLayout.setupWithViewPager(mViewpager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {}
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tab position indexes the list directly, so reselecting tab 1 reaches the
                // after_beginning_time fragment; the instanceof check skips any page that is not a
                // ScheduleFragment.
                Fragment fragment = mFragmentLists.get(tab.getPosition());
                if (fragment instanceof ScheduleFragment){
                    ((ScheduleFragment) fragment).stickTop();
                }
            }
        });
    }
}
