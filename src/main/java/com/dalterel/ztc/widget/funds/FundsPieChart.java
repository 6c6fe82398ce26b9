/*
 * Custom view that draws a ring chart. Each IPieElement takes an arc in proportion to its absolute
 * value, drawn clockwise from the top, and the title text is centred in the middle. setData and
 * setTitleText replace the content and redraw; the preferred size is 150dp.
 */
package com.dalterel.ztc.widget.funds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金分布环形图: 每个 IPieElement 按数值占一段圆环, 中间写标题.
 */
public class FundsPieChart extends View {
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private List<IPieElement> mData = new ArrayList<>();
    private String mTitleText = "";

    public FundsPieChart(Context context) {
        this(context, null);
    }

    public FundsPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#383838"));
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<IPieElement> data) {
        mData = data == null ? new ArrayList<IPieElement>() : data;
        invalidate();
    }

    public void setTitleText(String titleText) {
        mTitleText = titleText == null ? "" : titleText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (150 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        // The wanted height is the smaller of the resolved width and 150dp, so a narrow view stays
        // square.
        setMeasuredDimension(width, resolveSize(Math.min(width, size), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float ringWidth = size / 6;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius runs to the middle of the stroke, so the ring's outer edge meets the content
        // box. Size 300 gives a ring width of 50, a radius of 125 and an outer edge at 150.
        float radius = size / 2 - ringWidth / 2;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mArcPaint.setStrokeWidth(ringWidth);

        float sum = 0;
        for (IPieElement element : mData) {
            // Absolute values are summed, so a negative value counts by its size.
            sum += Math.abs(element.getValue());
        }
        float start = -90;
        // With an empty list or all zeros, no arcs are drawn and division by zero is avoided; only
        // the title appears.
        if (sum > 0) {
            for (IPieElement element : mData) {
                // Values 1 and 3 sweep 90 and 270 degrees, starting at -90, the 12 o'clock
                // position.
                float sweep = 360 * Math.abs(element.getValue()) / sum;
                // getColor must return a string Color.parseColor accepts, such as #RRGGBB, or
                // drawing throws.
                mArcPaint.setColor(Color.parseColor(element.getColor()));
                canvas.drawArc(mOval, start, sweep, false, mArcPaint);
                start += sweep;
            }
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Moving the baseline by half of ascent plus descent centres the text vertically on cy.
        canvas.drawText(mTitleText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
