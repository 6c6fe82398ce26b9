/*
 * Draws a filled bar along its bottom edge. The bar's ends and colour are blended between the
 * current and next title by the scroll offset. The navigator supplies title bounds through
 * onPositionDataProvide and then drives onPageScrolled. Nothing is drawn until the first scroll or
 * selection call after bounds arrive.
 */
package com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.dalterel.ztc.widget.magicindicator.buildins.UIUtil;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * 标题下方的一条线, 与标题同宽, 滑动时从当前标题移到下一个标题.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private List<PositionData> mPositionDataList;
    private List<Integer> mColors;
    /**
     * In pixels; defaults to 3 dp.
     */
    private float mLineHeight;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setColors(Integer... colors) {
        // Colours are cycled by page index. With none set, the paint keeps its current colour,
        // which is black by default.
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mLineRect, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int size = mPositionDataList.size();
        // Both indices are clamped into the list, so on the last page next equals current and the
        // bar stays put.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, size - 1)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, size - 1)));
        if (mColors != null && !mColors.isEmpty()) {
            // Example with two colours: position 3 blends from colour 1 to colour 0. Math.abs
            // keeps a negative position from yielding a negative index.
            int from = mColors.get(Math.abs(position) % mColors.size());
            int to = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, from, to));
        }
        // Example: a current title at 0–100, a next title at 100–260 and offset 0.5 give a bar
        // from 50 to 180.
        mLineRect.left = current.mLeft + (next.mLeft - current.mLeft) * positionOffset;
        mLineRect.right = current.mRight + (next.mRight - current.mRight) * positionOffset;
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting a page snaps the bar fully onto it.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
