/*
 * Draws a soft shadow strip across the view. onDraw hands the canvas to drawHorizontalLine, which
 * sets up the shared paint, attaches a left-to-right gradient and strokes the whole view rectangle
 * with it. The gradient is built once, on the first draw, and then reused.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 线阴影效果
 */
public class ShadowDivideView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRecF = new RectF();
    private LinearGradient mShader;

    public ShadowDivideView(Context context) {
        this(context, null);
    }

    public ShadowDivideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHorizontalLine(canvas);
    }

    public void drawHorizontalLine(Canvas canvas) {
        canvas.save();
        mPaint.setStyle(Paint.Style.STROKE);// 画笔类型：空心形式
        // With the stroke as wide as the view, half of it falls inside each edge of the rectangle,
        // so the stroke fills the whole view area.
        mPaint.setStrokeWidth(getMeasuredWidth());// 确定线的宽度
        getShader();
        mRecF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRect(mRecF, mPaint);
        canvas.restore();
    }

    private void getShader() {
        // The shader is built once, using the measured width at the first draw, so later size
        // changes keep the first gradient length.
        if (mShader == null) {
            // The gradient runs along x from 0 to three quarters of the width, and CLAMP holds the
            // second colour past that point; at width 400 the fade ends at x=300.
            mShader = new LinearGradient(0, 0, 0.75f * getMeasuredWidth(), 0,
                    new int[]{Color.parseColor("#1A000000"), Color.parseColor("#00000000")},
                    new float[]{0, 1}, Shader.TileMode.CLAMP);
        }
        mPaint.setShader(mShader);
    }
}
