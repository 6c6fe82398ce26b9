/*
 * Runs a repeating 0-to-1 animation from attach to detach. Each frame stores the value in mPhase
 * and invalidates, and onDraw uses it to grow the ring and fade it out. The size is fixed, and
 * refreshView measures the view at that size without needing a parent.
 */
package com.torvirio.mp.chart.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.torvirio.mp.chart.utils.Utils;

/**
 * The shining dot on the latest point of a time-share line: a solid dot inside a ring that
 * grows and fades while the view is attached.
 */
public class ShinePointView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mColor;
    private final int mSize;
    private float mPhase;
    private ValueAnimator mAnimator;

    public ShinePointView(Context context, int color) {
        super(context);
        mColor = color;
        // 12 dp is converted with the system display density, and the int cast truncates the
        // result.
        mSize = (int) Utils.convertDpToPixel(12);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Measures the view at its fixed size, before the chart lays it out. */
    public void refreshView() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mSize, mSize);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made at each attach, and detach cancels and drops it, so no animation
        // keeps invalidating a detached view.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1200);
        // With infinite repeat, each cycle restarts from 0 every 1200 ms.
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 36 px size gives centre 18 and dot radius 6. At phase 0.5 the ring's radius
        // is 6 + 12 × 0.5 = 12 and its alpha is (int)(255 × 0.5 × 0.6) = 76.
        float c = mSize / 2f;
        float dot = mSize / 6f;
        mPaint.setColor(mColor);
        // The ring starts at alpha 153 and reaches 0 just as it reaches the view's edge.
        mPaint.setAlpha((int) (255 * (1f - mPhase) * 0.6f));
        canvas.drawCircle(c, c, dot + (c - dot) * mPhase, mPaint);
        // Alpha is reset to full, so the solid dot is drawn opaque over the ring.
        mPaint.setAlpha(255);
        canvas.drawCircle(c, c, dot, mPaint);
    }
}
