/*
 * Draws a horizontal bar in two layers: first a rounded background across the whole view, then a
 * rounded foreground whose length is mProgress / mMaxProgress of the padded width. The foreground
 * grows from the left, or from the right when progress_Reverse is set. The constructor reads
 * colours, corner radius, corner flags, direction and initial progress once from the MyProgressBar
 * styleable. onMeasure stores mRealWidth, which onDraw needs for the foreground length, so the bar
 * must be measured before it draws. After the rounded foreground, normal or reverse paints square
 * rectangles over chosen corners, chosen by isDrawAngle and isDrawBackgroundAngle, and every step
 * reuses the one Paint and RectF.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;

/**
 * 自定义水平进度条，默认背景色为灰色
 */
public class MyHorizontalProgressBar extends View {

    /**
     * Colours are ARGB ints, and the leading 0xFF alpha byte makes both fully opaque.
     */
    private static final int DEFAULT_COLOR_BACKGROUND_COLOR = 0xFFDDDDDD;     // 默认的背景色
    private static final int DEFAULT_COLOR_REACHED_COLOR = 0xFF6CD0DF;          // 默认的进度色

    /** 画笔 */
    protected Paint mPaint = new Paint();
    protected int mBackGroundColor = DEFAULT_COLOR_BACKGROUND_COLOR;
    protected int mReachedBarColor = DEFAULT_COLOR_BACKGROUND_COLOR;
    /**
     * Measured width minus left and right padding, set in onMeasure; it scales the foreground
     * length, while the background and the reverse start use the full getWidth().
     */
    protected int mRealWidth;
    /**
     * Field initializers run after super(), so getResources() is already usable here. The 3dp
     * radius is the fallback when the angle attribute is absent.
     */
    protected int mAngle = dp2px(3);

    /**
     * Corner flag for the foreground: 0 squares its left end, 1 squares its right end, and BOTH
     * (-1) or any other value leaves every corner rounded.
     */
    protected int isDrawAngle = BOTH;                           //默认四个角都画圆角
    protected static final int BOTH = -1;
    protected int isDrawBackgroundAngle = BOTH;              //值为0时背景左侧画直角,值为1时背景右侧画直角
    protected boolean progress_Reverse = false;                   //是否反向绘制进度条
    /**
     * Only the ratio to mMaxProgress matters in onDraw, so any unit works as long as both values
     * use it.
     */
    protected float mProgress;
    protected float mMaxProgress = 100;
    protected RectF rectF;

    /**
     * 设置进度条的颜色
     * @param mReachedBarColor
     */

    public void setmReachedBarColor(int mReachedBarColor) {
        // Only stores the colour; it appears the next time onDraw runs.
        this.mReachedBarColor = mReachedBarColor;
    }


    public MyHorizontalProgressBar(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so only attrs and the theme supply attribute values.
        this(context, attrs, 0);
    }

    public MyHorizontalProgressBar(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(attrs);
        rectF = new RectF();

    }

    /**
     * 获取自定义的属性值
     *
     * @param attrs
     */
    private void obtainStyledAttributes(AttributeSet attrs) {
        // Each getter below falls back to its default when the attribute is absent; ta.recycle()
        // returns the TypedArray to the framework, so no read may come after it.
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.MyProgressBar);
        mBackGroundColor = ta.getColor(R.styleable.MyProgressBar_mpbBackgroundColor, DEFAULT_COLOR_BACKGROUND_COLOR);
        mReachedBarColor = ta.getColor(R.styleable.MyProgressBar_mpbReachedColor,
                DEFAULT_COLOR_REACHED_COLOR);
        // getDimension converts the attribute to pixels and the cast truncates, so 3.7px becomes
        // 3.
        mAngle = (int) ta.getDimension(R.styleable.MyProgressBar_mpbAngle, mAngle);
        isDrawAngle = ta.getInt(R.styleable.MyProgressBar_mpbDrawAngle, BOTH);
        isDrawBackgroundAngle = ta.getInt(R.styleable.MyProgressBar_mpbBackgroundAngle, BOTH);
        progress_Reverse = ta.getBoolean(R.styleable.MyProgressBar_mpbReverse, progress_Reverse);
        mProgress = ta.getFloat(R.styleable.MyProgressBar_mpbProgress, 0);
        ta.recycle();
    }

    public final void setProgress(float progress) {
        // Only stores the value; the bar shows it at the next onDraw pass.
        this.mProgress = progress;
    }

    /**
     * 设置最大进度值,按比例来画
     * @param max
     */
    public final void setMax(float max) {
        // With max 0, the ratio in onDraw becomes Infinity for positive progress, which is cast to
        // Integer.MAX_VALUE and clamped to a full bar, and NaN for zero progress, which casts to 0
        // and draws no bar.
        this.mMaxProgress = max;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {
        // Width is taken from the spec as given in every mode, so wrap_content fills the offered
        // width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        //确定相关参数   /定好后宽高显示的就随之而变
        setMeasuredDimension(width, height);
        // Must follow setMeasuredDimension, because getMeasuredWidth() reads the value that call
        // just stored.
        mRealWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        int height = val;
        // Unless the height is EXACTLY, it is padding plus the larger of the current height and
        // the paint's text height, and AT_MOST then caps it. Example: padding 4+4, height 0 before
        // the first layout, text height 16 gives 24, and an AT_MOST of 20 gives 20.
        if (mode != MeasureSpec.EXACTLY) {
            float textHeight = (mPaint.descent() - mPaint.ascent());
            height = (int) (getPaddingTop() + getPaddingBottom() + Math
                    .max(getHeight(), Math.abs(textHeight)));
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, val);
            }
        }
        return height;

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
        rectF.bottom = getHeight();
        rectF.right = getWidth();
        canvas.drawRoundRect(rectF, mAngle, mAngle, mPaint);

        //当前进度和mMaxProgress的比值
        float radio = mProgress * 1.0F / mMaxProgress;
        float endX = (int) (mRealWidth
                * radio);
        endX = endX > mRealWidth ? mRealWidth : endX;
        // Zero or negative progress draws only the background.
        //需要绘制
        if (endX > 0) {
            mPaint.setColor(mReachedBarColor);//画进度条
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            // Reverse keeps the bar flush with the right edge of the full width: with width 200
            // and endX 60 it spans 140 to 200.
            rectF.left = progress_Reverse ? (getWidth() - endX) : 0;
            rectF.top = 0;
            rectF.bottom = getHeight();
            rectF.right = progress_Reverse ?  getWidth() : endX;
            canvas.drawRoundRect(rectF, mAngle, mAngle, mPaint);
            // The corner passes run after drawRoundRect so their square rectangles paint over the
            // rounded ends.
            if(!progress_Reverse)
                normal(canvas,endX);
            else {
                // startX is truncated to an int before reverse compares it with 0 and with
                // getWidth().
                int startX = (int) (getWidth() - endX);
                reverse(canvas,startX);
            }

        }
        canvas.restore();
    }

    /**
     * Squares corners for a bar that grows from the left. The background strip, mAngle wide in
     * mBackGroundColor, covers the background corner and any foreground under it; the foreground
     * pass then squares its left start, or its right end only when endX equals getWidth(), which
     * the clamp to mRealWidth allows only with no horizontal padding.
     */
    private void normal(Canvas canvas,float endX){
        //绘制完前景色,需要判断一下当前的进度条打算画直角还是圆角,注意需要判断进度值
        if (isDrawBackgroundAngle == 0) {
            //需要绘制左侧直角
            mPaint.setColor(mBackGroundColor);//画背景直角
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = mAngle;
            rectF.bottom = getHeight();
            canvas.drawRect(rectF, mPaint);
        } else if (isDrawBackgroundAngle == 1) {
            mPaint.setColor(mBackGroundColor);//画背景直角
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            rectF.left = getWidth() - mAngle;
            rectF.top = 0;
            rectF.bottom = getHeight();
            rectF.right = getWidth();
            canvas.drawRect(rectF, mPaint);
        }
        // endX is never 0 here, because onDraw calls this only when endX > 0.
        if (isDrawAngle == 0 && endX != 0) {
            mPaint.setColor(mReachedBarColor);//画前一段直角
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = mAngle;
            rectF.bottom = getHeight();
            canvas.drawRect(rectF, mPaint);
        } else if (isDrawAngle == 1 && getWidth() == endX) {
            //将最右边画成直角的,注意需要判断进度值
            mPaint.setColor(mReachedBarColor);//画后一端直角
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            rectF.left = getWidth() - mAngle;
            rectF.top = 0;
            rectF.bottom = getHeight();
            rectF.right = getWidth();
            canvas.drawRect(rectF, mPaint);
        }
    }

    /**
     * Mirror of normal for a bar anchored at the right: the isDrawAngle 0 pass squares the
     * foreground start at startX, and the 1 pass squares the right edge while startX is below
     * getWidth(), which endX > 0 in onDraw already ensures.
     */
    private void reverse(Canvas canvas,int startX){
        //绘制完前景色,需要判断一下当前的进度条打算画直角还是圆角,
        if (isDrawBackgroundAngle == 0) {
            //需要绘制左侧直角
            mPaint.setColor(mBackGroundColor);//画背景直角
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = mAngle;
            rectF.bottom = getHeight();
            canvas.drawRect(rectF, mPaint);
        } else if (isDrawBackgroundAngle == 1) {
            mPaint.setColor(mBackGroundColor);//画背景直角
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            rectF.left = getWidth() - mAngle;
            rectF.top = 0;
            rectF.bottom = getHeight();
            rectF.right = getWidth();
            canvas.drawRect(rectF, mPaint);
        }
        // startX is 0 only when the bar spans the full width, and then no square start is drawn.
        if (isDrawAngle == 0 && startX != 0) {
            mPaint.setColor(mReachedBarColor);//画前一段直角
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            rectF.left = startX;
            rectF.top = 0;
            rectF.right = startX + mAngle;
            rectF.bottom = getHeight();
            canvas.drawRect(rectF, mPaint);
        } else if (isDrawAngle == 1 && startX != getWidth()) {
            //将最右边画成直角的,注意需要判断进度值
            mPaint.setColor(mReachedBarColor);//画后一端直角
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            rectF.left = getWidth() - mAngle;
            rectF.top = 0;
            rectF.bottom = getHeight();
            rectF.right = getWidth();
            canvas.drawRect(rectF, mPaint);
        }
    }
    /**
     * dp 2 px
     *
     * @param dpVal
     */
    protected int dp2px(int dpVal) {
        // applyDimension multiplies by the display density and the cast truncates, so 3dp at
        // density 2.75 gives 8.25 and returns 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    /**
     * sp 2 px
     *
     * @param spVal
     */
    protected int sp2px(int spVal) {
        // Like dp2px, but the result also follows the user's font size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

}
