/*
 * Horizontal scroll view that mirrors its position onto a linked view and reports scroll state and
 * position to any number of listeners. Dragging reports TOUCH_SCROLL; after the finger lifts,
 * mIdleCheck samples scrollX every CHECK_DELAY ms, reporting FLING while it still changes and IDLE
 * once two samples match. Every position change also reaches listeners through
 * onScrollChanged(int).
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滚动: 可与另一个 MyHorizontalScrollView 联动 (标题行和内容一起滚),
 * 并告诉监听者滚动状态 (停止 / 手指拖动 / 惯性滑动) 和位置.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public enum ScrollType {IDLE, TOUCH_SCROLL, FLING}

    public interface MyScrollViewListener {
        void onScrollChanged(ScrollType scrollType, int scrollX);

        void onScrollChanged(int l);
    }

    private static final int CHECK_DELAY = 50;

    private MyHorizontalScrollView mLinkedView;
    private final List<MyScrollViewListener> mListeners = new ArrayList<>();
    private ScrollType mScrollType = ScrollType.IDLE;
    /**
     * -1 means no idle check is running.
     */
    private int mLastCheckedX = -1;

    /**
     * Lifted at x 300 and at 420 after 50 ms gives FLING and another check; 420 again 50 ms later
     * gives IDLE.
     */
    private final Runnable mIdleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() == mLastCheckedX) {
                setScrollType(ScrollType.IDLE);
                mLastCheckedX = -1;
            } else {
                setScrollType(ScrollType.FLING);
                mLastCheckedX = getScrollX();
                postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 与 view 联动: 这边滚动时 view 滚到同一位置 */
    public void setScrollView(MyHorizontalScrollView view) {
        mLinkedView = view;
    }

    public void addScrollViewListener(MyScrollViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A new drag drops any pending check from the previous release.
                removeCallbacks(mIdleCheck);
                setScrollType(ScrollType.TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastCheckedX = getScrollX();
                postDelayed(mIdleCheck, CHECK_DELAY);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setScrollType(ScrollType type) {
        // Repeated TOUCH_SCROLL or FLING is reported once, while IDLE is reported on every call.
        if (mScrollType == type && type != ScrollType.IDLE) {
            return;
        }
        mScrollType = type;
        for (MyScrollViewListener listener : mListeners) {
            listener.onScrollChanged(type, getScrollX());
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The equality check ends the chain when two views link to each other: the second view's
        // callback finds the first already at l.
        if (mLinkedView != null && mLinkedView.getScrollX() != l) {
            mLinkedView.scrollTo(l, t);
        }
        for (MyScrollViewListener listener : mListeners) {
            listener.onScrollChanged(l);
        }
    }
}
