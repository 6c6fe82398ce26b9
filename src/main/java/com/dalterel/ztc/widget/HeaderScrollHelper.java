/*
 * Holds the current page's scrollable view through a ScrollableContainer that callers swap when
 * the page changes. isTop and fling look the view up on each call, so they follow the latest
 * container; with no container or view, isTop reports true and fling does nothing.
 */
package com.dalterel.ztc.widget;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * 头部可滚走的布局里, 当前页的可滚动 View: 判断它是否在顶部, 并把剩余的快速滑动交给它.
 */
public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    private View getScrollableView() {
        return mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
    }

    /** 可滚动 View 已经在最顶上 (没有的话也算) */
    public boolean isTop() {
        View view = getScrollableView();
        // canScrollVertically(-1) is false once the view cannot move up any further.
        return view == null || !view.canScrollVertically(-1);
    }

    /** 以 velocityY (像素/秒, 正值向上) 继续滑动可滚动 View */
    public void fling(int velocityY) {
        View view = getScrollableView();
        // Only these four view types receive the fling; any other view ignores it.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocityY);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).fling(velocityY);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).fling(velocityY);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fling(velocityY);
        }
    }
}
