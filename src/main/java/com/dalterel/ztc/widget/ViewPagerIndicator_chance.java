/*
 * Extends ViewPagerIndicator to report page selections and repeat taps on the current tab to one
 * PageChangeListener. setViewPager keeps the pager so that onTabClick can compare the tapped index
 * with the page being shown.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 机会页的标题指示器: 另外告诉监听者 选中了哪页 / 又点了一次当前页的标题.
 */
public class ViewPagerIndicator_chance extends ViewPagerIndicator {

    public interface PageChangeListener {
        void onPageSelected(int position);

        void onTabReselected(int position);
    }

    private PageChangeListener mListener;
    private ViewPager mPager;

    public ViewPagerIndicator_chance(Context context) {
        super(context);
    }

    public ViewPagerIndicator_chance(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        mListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        mPager = viewPager;
        setViewPager(viewPager, 0);
    }

    @Override
    protected void onTabClick(int index) {
        // This check runs before super.onTabClick, so it compares against the page that was
        // current when the tab was tapped. It only fires after setViewPager has stored the pager.
        if (mPager != null && mPager.getCurrentItem() == index && mListener != null) {
            mListener.onTabReselected(index);
        }
        super.onTabClick(index);
    }

    @Override
    protected void onPageSelected(int position) {
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }
}
