/*
 * Base view for the funds charts: it reads size attributes, receives a ChartBean through setData,
 * and paints the frame, dashed grid, left value axis and title legend before handing the same
 * canvas to a subclass's onChildOnDraw. setData stores the bean's lists, derives mMax from the
 * left maximum and builds the right axis from the smallest and largest line values, then
 * invalidates. Drawing goes into an offscreen bitmap that is copied to the screen on every onDraw,
 * and once a dataset has been painted that bitmap is reused until setData runs again. One shared
 * mPaint serves all steps, so each step sets the style it needs.
 */
package com.dalterel.ztc.widget.funds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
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
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;
import com.dalterel.ztc.widget.widgetutil.MyPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class FundsComponent extends View {

    protected float mOffsetTop = 0;
    protected float mTitleHeight = 0;
    protected float mTableHeight;
    /**
     * Left-axis maximum set by setData; bars and left labels scale against it.
     */
    protected float mMax;
    protected List<ChartBean.ListBean> mList = new ArrayList<>();
    protected List<ChartBean.XLabelBean> mXLabelList = new ArrayList<>();
    protected ChartBean fundsComponentBean;
    /**
     * Offscreen target; every drawing step, including the subclass's, paints into mCanvas rather
     * than the view's canvas.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * Right-axis scale for the line series, built in setData from the observed line range.
     */
    protected MyPoint mPointRight;
    protected float mLabelHeight;
    protected float mColumnWidth;
    protected int textSize;
    private Paint mPaint;
    private Rect mRect;
    private RectF mRectF;
    private Path mPath;
    private DashPathEffect dashPathEffect;
    private float strokeWidth;
    protected boolean isSetXLabel = false;
    /**
     * Set after a dataset has been fully painted; while it is true, onDraw only copies the cached
     * bitmap.
     */
    private boolean isStopDraw = false;

    //在代码中创建时使用的构造
    public FundsComponent(Context context) {
        this(context, null);
    }

    public FundsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getIndexCount only covers attributes actually set, so an absent attribute leaves its field
     * at 0 rather than the default given here.
     */
    public FundsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性值
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FundsShortComponent, defStyleAttr, 0);

        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            //attr为R.styleable.FundsShortComponent中的下标
            switch (attr) {
                case R.styleable.FundsShortComponent_fscColumnWidth:
                    mColumnWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.FundsShortComponent_fscLabelHeight:
                    mLabelHeight = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.FundsShortComponent_fscOffsetTop:
                    mOffsetTop = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.FundsShortComponent_fscTitleHeight:
                    mTitleHeight = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.FundsShortComponent_fscTableHeight:
                    mTableHeight = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 125, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.FundsShortComponent_fscTextSize:
                    textSize = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                    break;
                default:
                    break;
            }
        }
        // Recycled once every value has been read; the array must not be touched after this.
        a.recycle();

        mPaint = new Paint();
        mRect = new Rect();
        mRectF = new RectF();
        mPath = new Path();
        // Dash and gap are both 2dp, used for the horizontal grid lines.
        dashPathEffect = new DashPathEffect(new float[]{getDashGap(), getDashGap()}, 0);
        // 0.5dp truncated to whole pixels: 1px at density 2 and 0px at density 1.5, which Android
        // strokes as a one-pixel hairline.
        strokeWidth = dp2px(context);

    }


    public int dp2px(Context context) {
        // Converts a fixed 0.5dp to pixels, dropping the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    /**
     * 如果dataBean实体类或其集合为null则不执行绘制
     *
     * @param dataBean 图表实体类
     */
    public void setData(ChartBean dataBean) {
        if (dataBean == null || dataBean.getList() == null || dataBean.getxLabelList() == null) {
            // Invalid input keeps the previous data and the cached bitmap, since isStopDraw is not
            // reset.
            return;
        }
        fundsComponentBean = dataBean;
        // The bean's lists are held by reference; a subclass that reassigns mList changes only
        // this field, not the bean.
        mList = dataBean.getList();
        mXLabelList = dataBean.getxLabelList();
        isSetXLabel = true;
        // Clearing the flag makes the next onDraw repaint the bitmap with the new data.
        isStopDraw = false;
        mMax = MyComponentUtil.getMax(dataBean.getLeft_y_max(), 5);
        float min = 0;
        // max starts at 0 rather than at the first value, so it is never below 0: lines of -3 and
        // -1 give min -3 and max 0, and an empty list gives 0 and 0.
        float max = 0;
        if (!dataBean.getList().isEmpty()) {
            min = dataBean.getList().get(0).getLine();
        }
        for (int i = 0; i < dataBean.getList().size(); i++) {
            float temp = dataBean.getList().get(i).getLine();
            if (min > temp) {
                min = temp;
            }
            if (max < temp) {
                max = temp;
            }
        }
        mPointRight = new MyPoint(dataBean.getRight_y_max(), min, 5);
        // The axis used for drawing comes from the observed line range and replaces the object
        // built on the line above.
        mPointRight = MyComponentUtil.getPoint(max, min, 5);
        // 更新ui界面
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An exact width is used as given; otherwise the width is what super measured, less the
        // horizontal padding.
        if (widthMode == MeasureSpec.EXACTLY) {
            w = w;
        } else {
            w = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        }
        int h;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            h = heightSize;
        } else {
            // Without an exact height, the height is the four vertical strips plus vertical
            // padding: an offset of 10, table 250, title 50 and label 50 give 360px with no
            // padding.
            h = (int) (mOffsetTop + mTableHeight + mTitleHeight + mLabelHeight) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(w, h);
        Log.d("FundsComponent", "onMeasure()");
    }

    protected abstract void onChildOnDraw(Canvas canvas);

    @Override
    public boolean willNotCacheDrawing() {
        // Opts out of the view drawing cache, because this view keeps its own bitmap.
        return true;
    }

    /**
     * The bitmap is sized once on the first draw. After data with x labels has been drawn,
     * isStopDraw stays true until setData supplies new data, so calls in between only blit the
     * cached bitmap.
     */
    @Override
    final protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }
        Log.d("FundsComponent", "onDraw()");
        canvas.save();
        // With no data yet, or with the current dataset already painted, the cached bitmap is
        // shown unchanged.
        if (isStopDraw || fundsComponentBean == null) {
        } else {
            Log.d("FundsComponent", "onDraw()");
            // Cleared first so that nothing from the previous dataset shows through.
            mBitmap.eraseColor(Color.TRANSPARENT);
            // The order sets both the layering and the shared paint state: drawLeftYLabels sets
            // the text size that drawLegend measures with, and the subclass draws last, on top of
            // everything.
            drawGridLines(mCanvas);
            drawLines(mCanvas);
            drawLeftYLabels(mCanvas);
            drawLegend(mCanvas);
            onChildOnDraw(mCanvas);
            if (isSetXLabel) {
                isStopDraw = true;
            }
        }
        canvas.restore();
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /**
     * 绘画表格线
     *
     * @param canvas 画布对象
     */
    private void drawGridLines(Canvas canvas) {
        // Each step sets the full paint state it needs, because mPaint keeps whatever the previous
        // step left on it.
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);//设置为空心
        mPaint.setAntiAlias(false);
        //底部横线
        y = mOffsetTop + mTitleHeight + mTableHeight + strokeWidth / 2;
        // The bottom line moves down by half the stroke so that the whole stroke lies below the
        // table.
        canvas.drawLine(0, y, getWidth(), y, mPaint);

        //左边的线
        y = mOffsetTop + mTitleHeight + mTableHeight;
        // The side lines are inset by half the stroke so the stroke stays inside the view instead
        // of half past its edge.
        canvas.drawLine(strokeWidth / 2, mOffsetTop + mTitleHeight, strokeWidth / 2, y, mPaint);

        //右边的线
        y = mOffsetTop + mTitleHeight + mTableHeight;
        canvas.drawLine(getWidth() - strokeWidth / 2, mOffsetTop + mTitleHeight, getWidth() - strokeWidth / 2, y, mPaint);
    }

    /**
     * Scratch baseline shared by the drawing methods; each one assigns it before use.
     */
    private float y;

    /**
     * 绘画表格横线
     *
     * @param canvas 画布对象
     */
    private void drawLines(Canvas canvas) {
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);//设置为空心
        mPaint.setAntiAlias(true);
        mPaint.setPathEffect(dashPathEffect);
        // Five dashed lines at fifths of the table height above its bottom, the fifth at the table
        // top; a 125px table puts them 25px apart.
        for (int i = 1; i <= 5; i++) {
            float startX = 0;
            float startY = mOffsetTop + mTitleHeight + mTableHeight - i * mTableHeight / 5;
            float stopX = getWidth();
            float stopY = startY;
            // The line whose index equals mList.size() - 1 moves down by one stroke width; with
            // three entries that is the second line.
            if (i == mList.size() - 1) {
                stopY = startY + strokeWidth;
            }
            mPath.moveTo(startX, stopY);
            mPath.lineTo(stopX, stopY);
            canvas.drawPath(mPath, mPaint);
        }
        // Cleared so that later text and fills drawn with mPaint are not dashed.
        mPaint.setPathEffect(null);
    }

    private float getDashGap() {
        return getResources().getDimension(R.dimen.dip_2dp);
    }


    /**
     * 绘画左Y轴坐标
     *
     * @param canvas 画布对象
     */

    private void drawLeftYLabels(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mPaint.setTextSize(textSize);

        // Labels at i fifths of mMax for i from 1 to 5, with none at zero: an mMax of 100 gives
        // 20, 40, 60, 80 and 100.
        for (int i = 1; i <= 5; i++) {
            String text = MyComponentUtil.getFormat(i * (mMax / 5));
            //测量高度，用于text居中
            mPaint.getTextBounds(text, 0, text.length(), mRect);
            // Baseline set one text height plus 10px below the label's grid line, the same rule
            // the right-axis labels use.
            y = mOffsetTop + mTitleHeight + mTableHeight - i * mTableHeight / 5 + mRect.height() + 10;
            float dimension = getResources().getDimension(R.dimen.dip_2dp);
            canvas.drawText(text, dimension, y, mPaint);
        }
    }

    /**
     * 绘画标题
     *
     * @param canvas 画布对象
     */
    private void drawLegend(Canvas canvas) {

        if (fundsComponentBean == null) {
            return;
        }
        String legendUnit;
        // A missing unit draws an empty string and leaves the swatch half its width in from the
        // left edge.
        if (fundsComponentBean.getLegend_unit() == null) {
            legendUnit = "";
        } else {
            legendUnit = fundsComponentBean.getLegend_unit();
        }
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        // Baseline that centres the text vertically on the middle of the title strip.
        y = mOffsetTop + mTitleHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
        canvas.drawText(legendUnit, 0, y, mPaint);


        float rectWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        float rectHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        // The swatch starts half its own width after the unit text: with text 40px wide and an
        // 18dp swatch of 36px, it spans 58 to 94, truncated to whole pixels.
        mRectF.left = (int) (mPaint.measureText(legendUnit) + rectWidth / 2);
        mRectF.right = mRectF.left + rectWidth;
        mRectF.top = (int) (mOffsetTop + mTitleHeight / 2 - rectHeight / 2);
        mRectF.bottom = mRectF.top + rectHeight;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color6ca2df));
        // Corner radii are a fixed 5px, not scaled by density.
        canvas.drawRoundRect(mRectF, 5, 5, mPaint);


    }

}
