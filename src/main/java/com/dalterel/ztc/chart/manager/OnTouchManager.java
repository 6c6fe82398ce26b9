/*
 * A LinearLayoutManager whose scrolling can be switched off with setIsSlide. While the flag is
 * false, both canScroll checks return false; while it is true, which is the default, the
 * superclass decides as usual.
 */
package com.dalterel.ztc.chart.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class OnTouchManager extends LinearLayoutManager {

    private boolean mIsSlide = true;

    public OnTouchManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setIsSlide(boolean isSlide) {
        mIsSlide = isSlide;
    }

    @Override
    public boolean canScrollVertically() {
        return mIsSlide && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mIsSlide && super.canScrollHorizontally();
    }
}
