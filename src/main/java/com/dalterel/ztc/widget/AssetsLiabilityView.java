/*
 * Draws a vertical bar for each entry of a FinanceBean list, with positions defined for four
 * slots. Each bar is sized by its percent, topped by its value text and labelled with its name in
 * a strip along the bottom. onMeasure sets titleTop, the baseline the bars stand on, and onDraw
 * reads it, so a layout pass must come before drawing. Horizontal positions come from getLeft,
 * which adds column widths to gaps from getSpace that split the free width in fixed proportions.
 * The list comes in through setList and is read on every draw.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FinanceBean;

import java.util.List;

public class AssetsLiabilityView extends View {

    private static final String TAG = AssetsLiabilityView.class.getSimpleName();


    private int mColumnHeight;
    private int mTitleTextColor;
    private int mTitleTextSize;
    private int mOffset;
    private int mColumnWidth;
    private Paint mPaint;
    private Rect mRect;
    private RectF mRectF;
    private List<FinanceBean.ListBeanX.ListBean> mList;
    /**
     * Height of the sample label's bounds, used in the measured height and to center names in the
     * strip.
     */
    private int textHeight;
    /**
     * Height of the name strip under the bars; field initializers run after the View constructor
     * returns, so getResources already works inside dp2px here.
     */
    private int TITLEHEIGHT = dp2px(33);
    /**
     * Y of the bar baseline, equal to the measured height minus TITLEHEIGHT; onMeasure sets it and
     * onDraw uses it.
     */
    private int titleTop;


    public AssetsLiabilityView(Context context) {
        this(context, null);
    }

    public AssetsLiabilityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsLiabilityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AssetsLiabilityView, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();

        // Only attributes actually set are visited, so the defaults are assigned first.
        mColumnHeight = dp2px(150);
        mColumnWidth = dp2px(40);
        mOffset = dp2px(5);
        mTitleTextColor = 0xFF000000;
        mTitleTextSize = sp2px(12);
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.AssetsLiabilityView_mColumnHeight:
                    mColumnHeight = (int) typedArray.getDimension(attr, dp2px(150));
                    break;
                case R.styleable.AssetsLiabilityView_mColumnWidth:
                    mColumnWidth = (int) typedArray.getDimension(attr, dp2px(40));
                    break;
                case R.styleable.AssetsLiabilityView_mOffset:
                    mOffset = (int) typedArray.getDimension(attr, dp2px(5));
                    break;
                case R.styleable.AssetsLiabilityView_mTitleTextColor:
                    mTitleTextColor = typedArray.getColor(attr, 0xFF000000);
                    break;
                case R.styleable.AssetsLiabilityView_mTitleTextSize:
                    mTitleTextSize = typedArray.getDimensionPixelSize(attr, sp2px(12));
                    break;
            }
        }
        typedArray.recycle();

        mPaint = new Paint();
        mRect = new Rect();
        mRectF = new RectF();
    }

    /**
     * Converts dp to pixels for the current display and truncates toward zero; at density 3, 150
     * becomes 450.
     */
    private int dp2px(float val) {
        return ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val, getResources().getDisplayMetrics()));
    }

    private int sp2px(float val) {
        return ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, val, getResources().getDisplayMetrics()));
    }

    /**
     * Stores the list reference as given and invalidates nothing, so the bars show on the next
     * onDraw.
     */
    public void setList(List<FinanceBean.ListBeanX.ListBean> list) {
        mList = list;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(TAG, "onMeasure");

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // An exact width is kept; any other mode takes the full screen width instead of the
        // offered size.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            mPaint.setTextSize(mTitleTextSize);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            width = dm.widthPixels;
        }
        // A sample value label fixes the text height reserved above the bars.
        mPaint.setTextSize(mTitleTextSize);
        String text = "4357.38亿";
        mPaint.getTextBounds(text, 0, text.length(), mRect);
        textHeight = mRect.height();
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Without an exact height, the view makes room for a full 100 percent bar with its
            // label above and the name strip below; at density 3 with no padding that is the text
            // height plus 15 + 450 + 99.
            height = getPaddingTop() + textHeight + mOffset + mColumnHeight + TITLEHEIGHT;
        }

        // Bars grow upward from this line, and the name strip fills the space below it.
        titleTop = height - TITLEHEIGHT;

        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (mList == null) {
            return;
        }
        // Corner radius of the bar cap, 9px at density 3.
        int radius = dp2px(3);
        for (int i = 0; i < mList.size(); i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            // A positive percent gets the first color; zero and negative percents get the second.
            mPaint.setColor(mList.get(i).getPercent() > 0 ? ContextCompat.getColor(getContext(), R.color.colorde6a6a) :
                    ContextCompat.getColor(getContext(), R.color.color6cd0df));
            // Height scales with the absolute percent, so the sign only picks the color; a column
            // height of 450 and a percent of -40 give 450*40/100 = 180.
            int height = mColumnHeight * Math.abs(mList.get(i).getPercent()) / 100;

            // The cap radius is clamped so it never exceeds the bar height.
            int realRadius = height > radius ? radius : height;
            // The flat rectangle starts one radius below the bar top so that the rounded rectangle
            // drawn next supplies the top corners; with height 180 and radius 9 it spans
            // titleTop-171 to titleTop.
            int realHeight = titleTop - height + realRadius;
            mRect.left = getLeft(i);
            mRect.top = realHeight;
            mRect.right = mRect.left + mColumnWidth;
            mRect.bottom = titleTop;
            canvas.drawRect(mRect, mPaint);

            mRectF.left = mRect.left;
            mRectF.right = mRect.right;
            // The rounded rectangle runs from the bar top down by twice the radius, here
            // titleTop-180 to titleTop-162, so its lower rounded corners lie over the flat
            // rectangle.
            mRectF.top = realHeight - realRadius;
            int bottomHeight = realHeight + realRadius;
            // Bars too short for the rounded cap are drawn as plain rectangles
            if (height < radius || bottomHeight > titleTop) {
                // With height 12 and radius 9, bottomHeight reaches titleTop+6, so the whole bar
                // is drawn flat again from titleTop-12; any bar shorter than twice the radius
                // takes this path.
                mRect.top = titleTop - height;
                canvas.drawRect(mRect, mPaint);
            } else {
                mRectF.bottom = bottomHeight;
                canvas.drawRoundRect(mRectF, radius, radius, mPaint);
            }

            mPaint.setAntiAlias(true);
            mPaint.setColor(mTitleTextColor);
            mPaint.setTextSize(mTitleTextSize);
            String text = mList.get(i).getValue();
            // mRect is reused for text bounds, which is why the bar geometry is finished before
            // this call.
            mPaint.getTextBounds(text, 0, text.length(), mRect);
            int textWidth = mRect.width();
            // Centers the value text horizontally over its bar.
            int textborderX = getLeft(i) + mColumnWidth / 2 - textWidth / 2;
            // This baseline sits mOffset above the bar top.
            int textboarderY = titleTop - mOffset - height;

            canvas.drawText(text, textborderX, textboarderY, mPaint);


            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            mPaint.setTextSize(mTitleTextSize);
            mPaint.setAntiAlias(true);

            text = mList.get(i).getName();
            mPaint.getTextBounds(text, 0, text.length(), mRect);
            textWidth = mRect.width();
            textborderX = getLeft(i) + mColumnWidth / 2 - textWidth / 2;
            // This baseline centers text of the sample height in the name strip; with TITLEHEIGHT
            // 99 and a text height of 30 it lands at titleTop+64.
            textboarderY = titleTop + TITLEHEIGHT / 2 + textHeight / 2;
            canvas.drawText(text, textborderX, textboarderY, mPaint);
        }

        // Same y as titleTop.
        int lineY = titleTop;

        // At density 3, 0.1dp truncates to 0px, which Android draws as a one-pixel hairline; this
        // stroke width stays on mPaint for later draws.
        mPaint.setStrokeWidth(dp2px(0.1f));
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        // The divider spans the padded width along the bar baseline.
        canvas.drawLine(getPaddingStart(), lineY, getWidth() - getPaddingEnd(), lineY, mPaint);
        canvas.restore();
    }

    /**
     * Gives the left x of bar i as the padding plus every preceding gap and column; only indices 0
     * to 3 have cases, and any other index returns 0.
     */
    private int getLeft(int i) {
        int left = 0;
        switch (i) {
            case 0:
                left = getPaddingLeft() + getSpace(0);
                break;
            case 1:
                left = getPaddingLeft() + getSpace(0) + mColumnWidth + getSpace(1);
                break;
            case 2:
                left = getPaddingLeft() + getSpace(0) + mColumnWidth + getSpace(1) + mColumnWidth + getSpace(2);
                break;
            case 3:
                left = getPaddingLeft() + getSpace(0) + mColumnWidth + getSpace(1) + mColumnWidth + getSpace(2) + mColumnWidth + getSpace(3);
                break;
        }
        return left;
    }

    /**
     * Splits the width left after four columns and padding into 26 units and gives the gaps before
     * bars 0 to 3 six, three, eight and three units, which leaves about six units at the right. At
     * width 1080 with no padding and 120px columns, unit = 600/26 = 23, the gaps are 138, 69, 184
     * and 69, and the bars start at 138, 327, 631 and 820.
     */
    private int getSpace(int i) {
        int space = 0;
        int contentWidth = getWidth() - mColumnWidth * 4 - getPaddingStart() - getPaddingEnd();
        int unit = contentWidth / (3 + 6 + 3 + 8 + 6);
        switch (i) {
            case 0:
                space = 6 * unit;
                break;
            case 1:
                space = 3 * unit;
                break;
            case 2:
                space = 8 * unit;
                break;
            case 3:
                space = 3 * unit;
                break;
        }
        return space;
    }

}
