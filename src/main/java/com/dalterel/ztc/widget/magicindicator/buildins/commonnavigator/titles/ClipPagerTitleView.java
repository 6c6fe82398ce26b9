/*
 * Draws its text twice: first whole in the text colour, then in the clip colour through a clip
 * rectangle covering mClipPercent of the width from one side. The selection callbacks set that
 * fraction to all or nothing. The leave and enter callbacks set the fraction and the side from the
 * scroll offset, so the colour sweeps across two neighbouring titles. The view measures itself
 * from the text and reports the text box as its content bounds.
 */
package com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.dalterel.ztc.widget.magicindicator.buildins.UIUtil;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 标题文字: 选中的部分用 clipColor 画, 滑动时按进度从一侧渐进裁剪.
 */
public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private String mText = "";
    private int mTextColor;
    private int mClipColor;
    /**
     * When true, the coloured part grows from the left edge; when false, from the right.
     */
    private boolean mLeftToRight;
    private float mClipPercent;

    public ClipPagerTitleView(Context context) {
        super(context);
        // 16 sp, scaled by the user's font size setting.
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        // Requests a layout, not just a redraw, because the measured width depends on the text.
        requestLayout();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        int width = mTextBounds.width() + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // FontMetrics.top is negative, so bottom - top is the full line height.
        int height = (int) (metrics.bottom - metrics.top) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - mTextBounds.width()) / 2f;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Centres the text's line box vertically: a height of 60 with top -30 and bottom 8 gives
        // baseline 41, so the glyphs span 11 to 49.
        float y = (getHeight() - metrics.bottom - metrics.top) / 2f;
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);

        canvas.save();
        float clipWidth = getWidth() * mClipPercent;
        if (mLeftToRight) {
            canvas.clipRect(0, 0, clipWidth, getHeight());
        } else {
            canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
        }
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mClipPercent = 1f;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mClipPercent = 0f;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // CommonNavigator passes leftToRight as true. At offset 0.3 the leaving title therefore
        // keeps its right 70% coloured while the entering title colours its left 30%, so the
        // colour seems to slide rightwards across both.
        mLeftToRight = !leftToRight;
        mClipPercent = 1f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mLeftToRight = leftToRight;
        mClipPercent = enterPercent;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        // Uses parent coordinates, like PositionData, and the text bounds from the last measure.
        return getLeft() + (getWidth() - mTextBounds.width()) / 2;
    }

    @Override
    public int getContentTop() {
        return getTop() + (getHeight() - mTextBounds.height()) / 2;
    }

    @Override
    public int getContentRight() {
        return getContentLeft() + mTextBounds.width();
    }

    @Override
    public int getContentBottom() {
        return getContentTop() + mTextBounds.height();
    }
}
