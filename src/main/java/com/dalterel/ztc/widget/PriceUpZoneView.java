/*
 * Draws a vertical list of rows, one per PriceUpZoneBean, each with a name, a date, a rounded
 * horizontal bar sized from the bean's goal-price percent, and the goal price as bold text after
 * the bar. A vertical marker line with a triangle head then crosses all rows at a position set by
 * setPrice. onMeasure fixes the text height and row pitch that drawPriceUp later uses, so a
 * measure pass must come before drawing. onDraw paints into a private bitmap and copies it to the
 * screen; after setList has been called, one more draw fills the bitmap and later draws only copy
 * it.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.PriceUpZoneBean;

import java.util.ArrayList;
import java.util.List;

public class PriceUpZoneView extends View {

    private static final String TAG = PriceUpZoneView.class.getSimpleName();
    /**
     * Starts with the four sample rows added by the constructor; setList replaces them all.
     */
    private List<PriceUpZoneBean> mList = new ArrayList<>();
    /**
     * Set only by setList; it lets onDraw freeze the bitmap after the next full draw.
     */
    protected boolean isSetXLabel = false;
    /**
     * Once true, onDraw stops calling drawPriceUp, so later changes to the list or price are not
     * painted.
     */
    private boolean isStopDraw = false;

    //距离名称框的边距
    private int mOffsetName;
    //名称和日期的间隔
    private int mOffsetTime;
    //日期和柱状图的间隔
    private int mOffsetColumn;
    //柱状图的最大宽度
    private int mColumnWidth;
    //柱状图的高度
    private int mColumnHeight;
    //文字的大小
    private int mTitleTextSize;
    //文字的高度
    private int mTextHeight;
    //两项之间的位置
    private int itemHeight;
    //柱状图的圆角
    private int mRadius;
    private Paint mPaint;

    private Rect mRect;
    private RectF mRectF;

    /**
     * Fraction of mColumnWidth at which the marker line is drawn, measured from the left padding.
     */
    private float pricePosition;
    /**
     * Created on the first draw at the view's size then, and reused by later draws; mCanvas draws
     * into it.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list don't
     * affect it; null just empties it. Row heights change only on the next measure pass.
     */
    public void setList(List<PriceUpZoneBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        isSetXLabel = true;
    }

    /**
     * Stores a ratio, not a price: maxPrice 400 and price 334 give 0.835, which with mColumnWidth
     * 200 puts the marker 167 px right of the left padding.
     */
    public void setPrice(float maxPrice, float price) {
        pricePosition = price / maxPrice;
    }

    public PriceUpZoneView(Context context) {
        this(context, null);
    }

    public PriceUpZoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceUpZoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.PriceUpZoneView, defStyleAttr, 0);
        int n = typedArray.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            // Only attributes set in XML are visited, so an absent one leaves its field at 0 rather
            // than the default given here.
            switch (attr) {
                case R.styleable.PriceUpZoneView_puzColumnHeight:
                    mColumnHeight = (int) typedArray.getDimension(attr,
                            dp2px(240f));
                    break;
                case R.styleable.PriceUpZoneView_puzColumnWidth:
                    mColumnWidth = (int) typedArray.getDimension(attr,
                            dp2px(10));
                    break;
                case R.styleable.PriceUpZoneView_puzOffsetColumn:
                    mOffsetColumn = (int) typedArray.getDimension(attr,
                            dp2px(10));
                    break;
                case R.styleable.PriceUpZoneView_puzOffsetName:
                    mOffsetName = (int) typedArray.getDimension(attr,
                            dp2px(10));
                    break;
                case R.styleable.PriceUpZoneView_puzOffsetTime:
                    mOffsetTime = (int) typedArray.getDimension(attr,
                            dp2px(5));
                    break;
                case R.styleable.PriceUpZoneView_puzTitleTextSize:
                    mTitleTextSize = typedArray.getDimensionPixelSize(attr,
                            sp2px(10));
                    break;
            }
        }
        typedArray.recycle();
        // The bar corner radius is fixed at 3dp and can't be set from XML.
        mRadius = dp2px(3);
        mPaint = new Paint();
        mPaint.setTextSize(mTitleTextSize);
        mRect = new Rect();
        mRectF = new RectF();
        // Seeds four identical rows so the view has content to measure and draw before setList is
        // called.
        for (int i = 0; i < 4; i++) {
            PriceUpZoneBean listBean = new PriceUpZoneBean();
            listBean.setOrgName(("公司名称"));
            listBean.setReleaseTime("2017-06-15");
            listBean.setExRightGoalPrice("334.000");
            listBean.setUpRate("16.78%");
            mList.add(listBean);
        }
        // Initial marker ratio used until setPrice is called.
        pricePosition = 0.83950615F;
        path = new Path();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(TAG, "onMeasure");

        //设置宽度
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        //设置高度
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        // An exact width spec is used as is; any other mode takes the full screen width.
        if (specModeWidth == MeasureSpec.EXACTLY) {
            width = specSizeWidth;       //fill_parent或是精确的值
        } else {
            mPaint.setTextSize(mTitleTextSize); //设置文字大小
            width = getResources().getDisplayMetrics().widthPixels;
        }

        int height;
        {
            // mTextHeight becomes the tallest text bound among all fields, and never less than the
            // text size. itemHeight is computed here for every height mode, and drawPriceUp uses it as
            // the row pitch.
            mTextHeight = mTitleTextSize;
            for (int i = 0; i < mList.size(); i++) {
                String value = mList.get(i).getOrgName();
                mPaint.getTextBounds(value, 0, value.length(), mRect);
                if (mRect.height() > mTextHeight) {
                    mTextHeight = mRect.height();
                }

                value = mList.get(i).getExRightGoalPrice();
                mPaint.getTextBounds(value, 0, value.length(), mRect);
                if (mRect.height() > mTextHeight) {
                    mTextHeight = mRect.height();
                }

                value = mList.get(i).getUpRate();
                mPaint.getTextBounds(value, 0, value.length(), mRect);
                if (mRect.height() > mTextHeight) {
                    mTextHeight = mRect.height();
                }

                value = mList.get(i).getReleaseTime();
                mPaint.getTextBounds(value, 0, value.length(), mRect);
                if (mRect.height() > mTextHeight) {
                    mTextHeight = mRect.height();
                }
            }
            // Row pitch, e.g. name offset 10 + text 12 + time offset 5 + text 12 + column offset
            // 10 + column 240 = 289 px.
            itemHeight = mOffsetName + mTextHeight + mOffsetTime + mTextHeight + mOffsetColumn + mColumnHeight;
            // Four rows of 289 px give 1156 px plus vertical padding.
            height = mList.size() * itemHeight + getPaddingBottom() + getPaddingTop();
            // An exact height spec overrides the computed one, but itemHeight stays as computed,
            // so rows may overflow or leave space.
            if (specModeHeight == MeasureSpec.EXACTLY) { //fill_parent
                height = specSizeHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (mBitmap == null) {
            // getWidth and getHeight are only valid after layout, which is why the bitmap is made
            // here and not in the constructor.
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }
        if (!isStopDraw) {
            Log.d("PriceUpZoneView", "onDraw()");
            // Clears the previous frame so old bars and text don't show through the new one.
            mBitmap.eraseColor(Color.TRANSPARENT);
            canvas.save();
            drawPriceUp(mCanvas);
            canvas.restore();
            if (isSetXLabel) {
                isStopDraw = true;
            }
        }
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /**
     * 画涨幅区
     */
    private void drawPriceUp(Canvas canvas) {
        //当前的X坐标
        int startX = getPaddingStart();
        //重置画笔大小
        mPaint.setTextSize(mTitleTextSize);
        mPaint.setAntiAlias(true);
        //遍历列表，画出每一相
        for (int i = 0; i < mList.size(); i++) {
            //当前的Y坐标
            //1、画公司名称

            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
            mPaint.setFakeBoldText(false);
            // The text baseline sits one text height below the row top plus the name offset, so
            // the name's glyphs start near that offset.
            int startY = mOffsetName + mTextHeight + itemHeight * i;
            canvas.drawText(mList.get(i).getOrgName(), startX, startY, mPaint);

            //2、画公告的时间
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
            mPaint.setFakeBoldText(false);
            // The date baseline is one offset and one text height below the name baseline.
            startY = mOffsetName + mTextHeight + mOffsetTime + mTextHeight + itemHeight * i;
            canvas.drawText(mList.get(i).getReleaseTime(), startX, startY, mPaint);

            //3、画柱状图
            String value = mList.get(i).getReleaseTime();
            mPaint.getTextBounds(value, 0, value.length(), mRect);

            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorde6a6a));
            mRectF.left = startX;
            // Bar length is the percent of mColumnWidth: a percent of 50 with mColumnWidth 200
            // gives a 100 px bar.
            mRectF.right = startX + (mList.get(i).getExRightGoalPricePercent() * (float) mColumnWidth) / 100.0F;
            // The bar starts mOffsetColumn below the date baseline, so it doesn't overlap the
            // date's descenders.
            mRectF.top = mOffsetName + mTextHeight + mOffsetTime + mTextHeight + mOffsetColumn + itemHeight * i;
            mRectF.bottom = mRectF.top + mColumnHeight;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);

            //4、画目标价格
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
            mPaint.setFakeBoldText(true);
            value = mList.get(i).getExRightGoalPrice();
            mPaint.getTextBounds(value, 0, value.length(), mRect);
            // The price text starts mOffsetTime to the right of the bar's end.
            int priceStartX = (int) (mRectF.right + mOffsetTime);
            // Vertically centres the price on the bar: bar top plus half its height plus half the
            // measured text height gives the baseline.
            int priceStartY = (int) (mRectF.top + mColumnHeight / 2 + mRect.height() / 2);
            canvas.drawText(value, priceStartX, priceStartY, mPaint);
        }
        //5、画价格条
        float lineX = startX + pricePosition * mColumnWidth;
        int startY = mOffsetName + mTextHeight + mOffsetTime + mTextHeight;
        // The line runs down to the bottom of the last row; top padding isn't added to this value.
        int endY = itemHeight * (mList.size());
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color6ca2df));
        // The stroke width and style stay on the shared paint, and text drawing in the next pass
        // inherits them.
        mPaint.setStrokeWidth(dp2px(2));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawLine(lineX, startY + mOffsetColumn, lineX, endY, mPaint);
        //画三角形
        path.reset();
        // Triangle tip points down, 5 px below where the line starts, with a 30 px wide base at
        // the date baseline.
        path.moveTo(lineX, startY + mOffsetColumn + 5);
        path.lineTo(lineX - 15, startY);
        path.lineTo(lineX + 15, startY);
        path.close();
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color6ca2df));
        mPaint.setAntiAlias(true);
        canvas.drawPath(path, mPaint);
    }

    private Path path;

}
