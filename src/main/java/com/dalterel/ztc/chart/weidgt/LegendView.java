/*
 * A TextView that paints a filled rounded bar beside its own text as a legend marker, with an
 * optional dot at the bar's centre. onMeasure widens the text's measured width by the bar width
 * plus the gap, and it remembers the text-only width. onDraw then either shifts the text right so
 * the bar fits at the start or, when reversed, draws the text in place and puts the bar after it.
 * Empty text adds no room and draws no marker.
 */
package com.dalterel.ztc.chart.weidgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.util.WidgetUtil;

public class LegendView extends TextView {

    private boolean mReverse = false;
    private boolean mDrawCircle = false;

    private float mCorners;
    /**
     * Width of the TextView as measured by super.onMeasure, padding included; onDraw uses it to
     * place the bar after the text in reversed mode.
     */
    private float textWidth;
    private float basePadding;                      // 图例文字和标记之间的间距

    private Paint mBarPaint;
    private Paint mCirclePaint;

    private float barWidth;
    private float barHeight;

    private RectF mLegendArea;


    public LegendView(Context context) {
        this(context, null);
    }

    public LegendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LegendView, defStyleAttr, 0);
        int color = array.getColor(R.styleable.LegendView_lvColor, Color.BLUE);

        int w_def = WidgetUtil.dip2px_115(15f);
        int h_def = WidgetUtil.dip2px_115(3f);

        barWidth = array.getDimensionPixelSize(R.styleable.LegendView_lvBarWidth, w_def);
        barHeight = array.getDimensionPixelSize(R.styleable.LegendView_lvBarHeight, h_def);
        basePadding = array.getDimension(R.styleable.LegendView_lvBasePadding, 0f);
        mReverse = array.getBoolean(R.styleable.LegendView_lvReverse, mReverse);
        mDrawCircle = array.getBoolean(R.styleable.LegendView_lvDrawCircle, mDrawCircle);

        // The 1.15 fallback is taken as pixels, since getDimension returns its default
        // unconverted.
        mCorners = array.getDimension(R.styleable.LegendView_lvCorners, 1.15f);

        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setColor(color);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(color);

        mLegendArea = new RectF();
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence title = getText();
        if (TextUtils.isEmpty(title)) {
            return;
        }

        textWidth = getMeasuredWidth();
        // Example: text measured at 100 px with a 30 px bar and a 10 px gap asks for 140 px;
        // resolveSize may still cut this under an exact or at-most spec.
        int widthSize = (int) (getMeasuredWidth() + barWidth + basePadding);
        int heightSize = getMeasuredHeight();

        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(widthSize, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(heightSize, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence title = getText();
        if (TextUtils.isEmpty(title)) {
            return;
        }

        // Not reversed: the text moves right by gap plus bar (40 px in the example above).
        // Translating back keeps the bar coordinates below unshifted.
        if (!mReverse) {                                        // 将文字 和 图例换个顺序。
            float movePixel = basePadding + barWidth ;
            canvas.translate(movePixel, 0f);
            super.onDraw(canvas);
            canvas.translate(-movePixel, 0f);
        } else {
            super.onDraw(canvas);
        }

        // Reversed, the bar starts after the text (110 px in the example) and ends at the 140 px
        // edge; otherwise it starts at the start padding.
        float startX = mReverse ? textWidth + basePadding : getPaddingStart();
        mLegendArea.left = startX;
        mLegendArea.right = mLegendArea.left + barWidth;

        // Centres the bar vertically within the height left between top and bottom padding.
        float height = getMeasuredHeight() - (getPaddingTop() + getPaddingBottom());
        mLegendArea.top = getPaddingTop() + height / 2f - barHeight / 2f;
        mLegendArea.bottom = mLegendArea.top + barHeight;

        canvas.drawRoundRect(mLegendArea, mCorners, mCorners, mBarPaint);

        if (mDrawCircle) {                                      // 是否绘制圆圈。
            // The dot radius is a fixed 8 pixels, not scaled by density.
            canvas.drawCircle(mLegendArea.centerX(), mLegendArea.centerY(), 8, mCirclePaint);
        }
    }
}
