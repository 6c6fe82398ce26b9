/*
 * A container that adds push-up-to-load-more below its content. The first child that is not the
 * footer becomes the content and fills the padded area. The footer is laid out just below it and
 * revealed by scrolling this layout up. Touches are taken over only when the content can scroll no
 * further down and no load is running; the push distance then drives scrollY. Releasing beyond the
 * footer's height starts a load, which stays shown until setLoadMore(false). mLoadMore is the
 * shared state that blocks new pushes and keeps the footer visible during a load.
 */
package com.dalterel.ztc.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.dalterel.ztc.widget.haorefresh.LoadingMoreFooter;

/**
 * 上拉加载: 内容 (第一个子 View) 滑到底后继续上推, 露出 setFooterView 给的底部 View;
 * 推过底部高度松手即开始加载, 回调 OnPushLoadMoreListener.onLoadMore(), setLoadMore(false) 收起.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    /**
     * The layout scrolls half as far as the finger moves.
     */
    private static final float DRAG_RATE = 0.5f;

    private View mTarget;
    private View mFooterView;
    private OnPushLoadMoreListener mListener;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mBeingDragged;
    private boolean mLoadMore;
    /**
     * Kept so that a new settle animation can cancel the one still running.
     */
    private ValueAnimator mAnimator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getmTarget() {
        ensureTarget();
        return mTarget;
    }

    public void setFooterView(View footerView) {
        // The previous footer is removed first, so switching footers never leaves the old one in
        // the layout.
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = footerView;
        if (footerView != null) {
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mListener = listener;
    }

    /** true: 显示底部并停在加载中; false: 结束加载, 收起底部 */
    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
        if (loadMore) {
            showLoading();
            // The target is the footer's measured height, so before the first measure it is 0 and
            // nothing is revealed.
            animateTo(footerHeight());
        } else {
            animateTo(0);
        }
    }

    private void ensureTarget() {
        // The content is found once and cached. The footer is skipped by identity, so it does not
        // matter whether it was added before or after the content.
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mFooterView) {
                    mTarget = getChildAt(i);
                    break;
                }
            }
        }
    }

    private int footerHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    private void showLoading() {
        if (mFooterView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) mFooterView).setVisible();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mTarget != null) {
            // The content is forced to the exact padded size. The footer gets the full width but
            // an unspecified height, so it takes its own natural height.
            mTarget.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (mFooterView != null) {
            mFooterView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mTarget != null) {
            mTarget.layout(left, top, left + width, top + height);
        }
        if (mFooterView != null) {
            // Below the content; revealed by scrolling this layout up.
            mFooterView.layout(left, top + height, left + width, top + height + mFooterView.getMeasuredHeight());
        }
    }

    /**
     * Pushing is allowed only while enabled and not loading, with both views present and the
     * content unable to scroll further down, i.e. already at its bottom.
     */
    private boolean canPush() {
        ensureTarget();
        return isEnabled() && !mLoadMore && mTarget != null && mFooterView != null
                && !mTarget.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Interception starts once the finger has moved up more than the touch slop from
                // the down point while a push is possible. From then on, events go to
                // onTouchEvent.
                if (canPush() && mDownY - ev.getY() > mTouchSlop) {
                    mBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Reached when no child took the down event; the gesture is kept only if a push
                // could begin.
                return canPush();
            case MotionEvent.ACTION_MOVE:
                if (!canPush()) {
                    return false;
                }
                // mDownY is still the original down point, so the distance includes the slop.
                // Example with a 60 px footer: the finger 300 px up gives distance 150, the scroll
                // is capped at 120, and onPushEnable reports true because 150 >= 60. Moving below
                // the down point clamps the distance to 0.
                int distance = (int) Math.max(0, (mDownY - ev.getY()) * DRAG_RATE);
                scrollTo(0, Math.min(distance, footerHeight() * 2));
                if (mListener != null) {
                    mListener.onPushDistance(distance);
                    mListener.onPushEnable(distance >= footerHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
                mBeingDragged = false;
                // Release starts a load only when the content was pushed at least the footer's
                // height and the footer has a height. The layout then settles at exactly that
                // height, and the listener is called after the animation starts.
                if (canPush() && getScrollY() >= footerHeight() && footerHeight() > 0) {
                    mLoadMore = true;
                    showLoading();
                    animateTo(footerHeight());
                    if (mListener != null) {
                        mListener.onLoadMore();
                    }
                } else if (!mLoadMore) {
                    animateTo(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                if (!mLoadMore) {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(int y) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Animates scrollY from its current value to the target over 200 ms, so a release mid-drag
        // settles smoothly instead of jumping.
        mAnimator = ValueAnimator.ofInt(getScrollY(), y);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
