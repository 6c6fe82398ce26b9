/*
 * Arranges children left to right, starting a new row when the next child's width plus margins
 * would pass the content width, each row as tall as its tallest child. onMeasure and onLayout walk
 * the children with the same wrap rule, skipping GONE ones; onMeasure also records the row count
 * for getLineNum, and in shrink mode reports only the first SHRINK_LINES rows' height while
 * onLayout collapses later children to an empty rect. The layout params overrides keep every child
 * on MarginLayoutParams, which both passes cast to.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: 子 View 从左到右排, 放不下就换行. setShrinkLine(true) 时只显示前 SHRINK_LINES 行.
 */
public class FlowLayout extends ViewGroup {
    /** 收起时显示的行数 */
    private static final int SHRINK_LINES = 1;

    private boolean mShrink = false;
    /**
     * Set by onMeasure, so it is 0 until the first measure.
     */
    private int mLineNum = 0;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true: 收起, 只显示第一行 */
    public void setShrinkLine(boolean shrink) {
        if (mShrink != shrink) {
            mShrink = shrink;
            requestLayout();
        }
    }

    /** 上一次测量时全部子 View 排成的行数 */
    public int getLineNum() {
        return mLineNum;
    }

    /** lineNum 行比收起时多, 需要展开箭头 */
    public boolean isShowArrow(int lineNum) {
        return lineNum > SHRINK_LINES;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int shownHeight = 0;
        int usedWidth = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row starts at the first visible child or when this child would overflow; the
            // finished row's height is added to totalHeight, and shownHeight follows it only while
            // shrink is off or the row count is within SHRINK_LINES.
            if (lines == 0 || lineWidth + cw > maxWidth) {
                totalHeight += lineHeight;
                if (lines > 0 && (!mShrink || lines <= SHRINK_LINES)) {
                    shownHeight = totalHeight;
                }
                lines++;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += cw;
                lineHeight = Math.max(lineHeight, ch);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last row. With rows 40, 50 and 30 px tall, shrink off gives shownHeight 120 and
        // shrink on gives 40, the first row only; no visible children leaves both at 0.
        totalHeight += lineHeight;
        if (!mShrink || lines <= SHRINK_LINES) {
            shownHeight = totalHeight;
        }
        mLineNum = lines;
        // EXACTLY takes the given width; otherwise the widest row plus padding, capped by the
        // AT_MOST size.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(shownHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, with x counted from the left padding, so rows break at
            // the same children as measured.
            if (lines == 0 || x - getPaddingLeft() + cw > maxWidth) {
                if (lines > 0) {
                    y += lineHeight;
                }
                x = getPaddingLeft();
                lineHeight = 0;
                lines++;
            }
            // Rows keep counting in shrink mode, so every child after the first row is collapsed,
            // not only the first one of row two.
            if (mShrink && lines > SHRINK_LINES) {
                // Rows past the shrunk height are laid out empty so they draw nothing.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins carry over when p already has them; otherwise only width and height do.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other types makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams), so the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
