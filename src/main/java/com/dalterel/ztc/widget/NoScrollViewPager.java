/*
 * A ViewPager whose finger paging can be switched off with setNoScroll(true), so that pages then
 * change only through setCurrentItem.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * setNoScroll(true) 后不能手势滑动, 只能 setCurrentItem 切换页面.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the flag is set, both touch methods return false. The pager then never starts a
        // drag, and the page's own child views still get the touches. With the flag clear, both
        // calls go to ViewPager unchanged.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
