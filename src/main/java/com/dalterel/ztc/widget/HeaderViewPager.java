/*
 * Vertical LinearLayout whose first child is a header that scrolls away before the current page's
 * list does. onMeasure makes the layout taller than its space by maxY, the header height minus
 * topOffset, so scrolling by maxY hides all but topOffset of the header. dispatchTouchEvent
 * scrolls the layout itself while the header can still move, cancelling the children's gesture,
 * and hands back to them with a synthetic down once it cannot. A release after header scrolling
 * starts a Scroller fling that computeScroll advances and passes on to the list through
 * HeaderScrollHelper; scrollTo clamps every scroll to 0..maxY and reports it.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 竖直布局: 第一个子 View 是头部, 向上滑先把头部滚走 (留下 topOffset), 之后再滑当前页的列表;
 * 向下滑时列表回到顶部后头部再滚出来.
 */
public class HeaderViewPager extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final HeaderScrollHelper mScrollHelper;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private OnScrollListener onScrollListener;
    private int topOffset = 0;
    /**
     * How far the layout can scroll, set in onMeasure; 0 with no visible header.
     */
    private int maxY = 0;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mVerticalDrag;
    /**
     * True while this view is consuming the gesture and the children have been sent ACTION_CANCEL.
     */
    private boolean mChildCancelled;
    /**
     * Scroller position at the previous computeScroll, so each frame scrolls by the difference.
     */
    private int mLastScrollerY;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, new HeaderScrollHelper());
    }

    protected HeaderViewPager(Context context, AttributeSet attrs, HeaderScrollHelper helper) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScrollHelper = helper;
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    protected HeaderScrollHelper getScrollHelper() {
        return mScrollHelper;
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        mScrollHelper.setCurrentScrollableContainer(container);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /** 头部滚走后还留在顶部的高度 (比如标题栏) */
    public void setTopOffset(int topOffset) {
        if (this.topOffset != topOffset) {
            this.topOffset = topOffset;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        if (header != null && header.getVisibility() != GONE) {
            // Measured with an unbounded height so the header keeps its full height. Header 300 px
            // and topOffset 50 give maxY 250; with 1000 px offered the layout is measured at
            // exactly 1250 px.
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            maxY = Math.max(0, header.getMeasuredHeight() - topOffset);
        } else {
            maxY = 0;
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
        // Pulls the scroll back if the header got shorter since the last measure.
        if (getScrollY() > maxY) {
            scrollTo(0, maxY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // Every event goes into the tracker, so the fling velocity covers the whole gesture,
        // including parts the children handled.
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastY = y;
                mVerticalDrag = false;
                mChildCancelled = false;
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up, the direction that scrolls the header
                // away.
                float dy = mLastY - y;
                mLastY = y;
                // The gesture becomes vertical once it passes the touch slop and moves more
                // vertically than sideways; it stays so until the next down.
                if (!mVerticalDrag && Math.abs(y - mDownY) > mTouchSlop && Math.abs(y - mDownY) > Math.abs(x - mDownX)) {
                    mVerticalDrag = true;
                }
                if (mVerticalDrag) {
                    // The header moves on an upward drag until fully scrolled away, or on a
                    // downward drag once the list is at its top and the header is partly hidden.
                    boolean headerMoves = (dy > 0 && getScrollY() < maxY)
                            || (dy < 0 && getScrollY() > 0 && mScrollHelper.isTop());
                    if (headerMoves) {
                        // Rounds half away from zero: dy 2.6 scrolls 3 px and dy -2.6 scrolls -3
                        // px.
                        scrollBy(0, (int) (dy + 0.5f * Math.signum(dy)));
                        if (!mChildCancelled) {
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            // Children get one cancel so they drop the gesture while the header
                            // moves; later moves are consumed here.
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                            mChildCancelled = true;
                        }
                        return true;
                    } else if (mChildCancelled) {
                        // The header is done moving: the list gets a fresh gesture from here.
                        MotionEvent down = MotionEvent.obtain(ev);
                        down.setAction(MotionEvent.ACTION_DOWN);
                        super.dispatchTouchEvent(down);
                        down.recycle();
                        mChildCancelled = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChildCancelled && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    // Velocity in px per second, capped at the maximum and negated so positive
                    // means the finger moved up, the same sign as growing scrollY.
                    float yVelocity = -mVelocityTracker.getYVelocity();
                    if (Math.abs(yVelocity) > mMinimumVelocity) {
                        mLastScrollerY = getScrollY();
                        // The fling has no bounds; scrollTo clamps the position and computeScroll
                        // decides when to stop or hand off.
                        mScroller.fling(0, getScrollY(), 0, (int) yVelocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                        invalidate();
                    }
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (mChildCancelled) {
                    mChildCancelled = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (!mScroller.computeScrollOffset()) {
            return;
        }
        int currY = mScroller.getCurrY();
        // The direction comes from where the fling was headed, not from this frame's step.
        boolean up = mScroller.getFinalY() > mScroller.getStartY();
        if (up && currY >= maxY && getScrollY() >= maxY) {
            // The header is gone: the rest of the fling goes to the list.
            mScrollHelper.fling((int) mScroller.getCurrVelocity());
            mScroller.abortAnimation();
            return;
        }
        // On a downward fling the header may only come back while the list is at its top.
        if (!up && !mScrollHelper.isTop()) {
            mScroller.abortAnimation();
            return;
        }
        scrollBy(0, currY - mLastScrollerY);
        mLastScrollerY = currY;
        // A downward fling ends once the header is fully shown.
        if (getScrollY() <= 0 && !up) {
            mScroller.abortAnimation();
            return;
        }
        postInvalidate();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Also covers scrollBy, which goes through scrollTo; x is dropped, and the listener hears
        // every call even when the position stays the same.
        int scrollY = Math.max(0, Math.min(maxY, y));
        super.scrollTo(0, scrollY);
        if (onScrollListener != null) {
            onScrollListener.onScroll(scrollY, maxY);
        }
    }
}
