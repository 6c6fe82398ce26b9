/*
 * Draws a bar that grows from the horizontal centre: to the right when isPositiveNumber is true
 * and to the left otherwise, with the number label drawn on the other side of the axis. It reuses
 * the parent's Paint, RectF, colours, radius and mRealWidth from onMeasure, but its own onDraw
 * never reads the parent's corner flags or reverse setting. Each half of the bar spans
 * mMaxProgress, so the ratio is progress over twice the maximum.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * 以中轴线为起点绘制正负值的水平进度条
 */
public class MyHorizontalProgressBarCashFlow extends MyHorizontalProgressBar {

    private boolean isPositiveNumber = true;//是否以中轴线为起点画正数
    /**
     * Label text, measured and drawn on every onDraw pass, so a setNumber call shows on the next
     * pass.
     */
    public String number = "100";

    public MyHorizontalProgressBarCashFlow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalProgressBarCashFlow(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     *  设置是否以中轴线为起点画正数
     * @param positiveNumber
     */
    public void setPositiveNumber(boolean positiveNumber) {
        isPositiveNumber = positiveNumber;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        /**
         * 画背景颜色条
         */
        mPaint.setColor(mBackGroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = getWidth();
        rectF.bottom = getHeight();
        canvas.drawRoundRect(rectF, mAngle, mAngle, mPaint);

        //当前进度和mMaxProgress的比值
        float radio = mProgress * 1.0F / (mMaxProgress * 2);
        if (isPositiveNumber) {
            float endX = mRealWidth/ 2 + (int) (mRealWidth
                    * radio);
            endX = endX > mRealWidth ? mRealWidth : endX;
            // A zero-length bar at the axis is skipped, so only the label is drawn.
            if (endX != mRealWidth/ 2) {
                drawPositiveNumber(canvas, endX);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(sp2px(12));
            mPaint.setColor(Color.parseColor("#383838"));
            float textWidth = mPaint.measureText(number);
            // The label ends 10dp left of the axis: it starts at the axis minus the text width
            // minus the gap.
            float x = mRealWidth / 2 - textWidth - dp2px(10);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Centres the text vertically: getHeight()/2 uses integer division, and the font
            // metrics shift the baseline so the line box sits around the middle.
            float baseline = getHeight() / 2 - fm.descent + (fm.bottom - fm.top) / 2;
            canvas.drawText(number, x, baseline, mPaint);
        } else {
            float startX = mRealWidth / 2 - (int) (mRealWidth * radio);
            startX = startX < 0 ? 0 : startX;
            if (startX != mRealWidth / 2) {
                drawNegativeNumber(canvas, startX);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(sp2px(12));
            mPaint.setColor(Color.parseColor("#383838"));
            // On the negative side the label starts 10dp right of the axis, so its width is not
            // needed to place it.
            float x = mRealWidth / 2 + dp2px(10) ;
            mPaint.measureText(number);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = getHeight() / 2 - fm.descent + (fm.bottom - fm.top) / 2;
            canvas.drawText(number, x, baseline, mPaint);
        }
        canvas.restore();
    }


    private void drawPositiveNumber(Canvas canvas, float endX) {
        mPaint.setColor(mReachedBarColor);//画进度条
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        rectF.left = mRealWidth/ 2;
        rectF.top = 0;
        rectF.bottom = getHeight();
        rectF.right = endX;
        // After the rounded fill from the axis to endX, a square rectangle from the axis to mAngle
        // past it covers the bar's inner rounded corners, so the bar meets the centre with a flat
        // edge.
        canvas.drawRoundRect(rectF, mAngle, mAngle, mPaint);

        //将中轴线一侧画成直角
        rectF.left = mRealWidth/ 2;
        rectF.top = 0;
        rectF.bottom = getHeight();
        rectF.right =mRealWidth / 2 + (endX > 0 ? mAngle : 0);
        canvas.drawRect(rectF, mPaint);
    }

    private void drawNegativeNumber(Canvas canvas, float startX) {
        mPaint.setColor(mReachedBarColor);//画进度条
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        rectF.left = startX;
        rectF.top = 0;
        rectF.bottom = getHeight();
        rectF.right = mRealWidth / 2;
        // Same approach as the positive side: a rounded fill from startX to the axis, then a
        // square strip ending at the axis.
        canvas.drawRoundRect(rectF, mAngle, mAngle, mPaint);

        //将中轴线一侧画成直角
        rectF.left = mRealWidth / 2 - (startX > 0 ? mAngle : 0);
        rectF.top = 0;
        rectF.bottom = getHeight();
        rectF.right = mRealWidth / 2;
        canvas.drawRect(rectF, mPaint);
    }
}
