/*
 * Draws a 6 dp ring centered in the view: a full circle in a light color, then a second-color arc
 * starting at the top and running clockwise for the setProgress percentage.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度: 灰色底环上按百分比 (0-100) 画出已用部分.
 */
public class MyRoundProgressBar extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mRingWidth;
    private float mProgress;

    public MyRoundProgressBar(Context context) {
        this(context, null);
    }

    public MyRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRingWidth = 6 * density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
    }

    /** 百分比, 0 到 100 */
    public void setProgress(float progress) {
        // Out-of-range values are clamped, so -5 draws nothing and 120 draws a full ring.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The oval is the largest centered square inset by half the stroke so the ring stays
        // inside the view: a 100x80 view with a 12 px stroke gives 16,6 to 84,74.
        float left = (getWidth() - size) / 2f + mRingWidth / 2;
        float top = (getHeight() - size) / 2f + mRingWidth / 2;
        mOval.set(left, top, left + size - mRingWidth, top + size - mRingWidth);
        mRingPaint.setColor(Color.parseColor("#e5e5e5"));
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(Color.parseColor("#f5a623"));
        // -90 degrees is the top; progress 25 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360 * mProgress / 100f, false, mRingPaint);
    }
}
