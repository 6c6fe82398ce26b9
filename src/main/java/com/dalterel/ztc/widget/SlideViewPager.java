/*
 * A ViewPager whose swipe paging is on by default and can be turned off with
 * setPagingEnabled(false), leaving setCurrentItem as the way to change pages.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * setPagingEnabled(false) 时不响应左右滑动.
 */
public class SlideViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, neither method claims the touch stream. The pager then never starts
        // a drag, and the page's child views still receive the events.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
