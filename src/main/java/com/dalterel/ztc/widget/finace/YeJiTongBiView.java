/*
 * Draws a two-series yearly chart of income and net profit: a legend row, five percent labels on
 * the y axis over dashed grid lines, year labels below the plot, and a marker that shows values at
 * a tapped point. setData stores the bean and its y scale and drops the cached bitmap. onDraw then
 * runs the drawing steps once into an offscreen bitmap, and later frames only copy that bitmap.
 * The step order matters: drawYLabel sets yLabelMaxWidth, which getLeftX uses for every x
 * position, and drawContentLine cuts the list down to its last four entries before the year labels
 * and the marker read it. A touch-down records its x and forces a full redraw, in which the marker
 * snaps to the nearest data point.
 */
package com.dalterel.ztc.widget.finace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;
import com.dalterel.ztc.widget.widgetutil.MyPoint;

import java.util.List;

public class YeJiTongBiView extends View {
    private static final String TAG = YeJiTongBiView.class.getSimpleName();
    /**
     * Vertical bands from top to bottom are legend, plot area and year labels; with the padding,
     * their sum gives the wrap-content height in onMeasure.
     */
    private int mLegendHeight = YeJiTongBinUtil.dp2px(getContext(), 40);
    private int mTableHeight = YeJiTongBinUtil.dp2px(getContext(), 120);
    private int mTimeLabelHeight = YeJiTongBinUtil.dp2px(getContext(), 30);
    /**
     * Horizontal gap used by getLeftX before the first point, and as the right margin of the last
     * year label.
     */
    private int mOffsetText = YeJiTongBinUtil.dp2px(getContext(), 10);
    /**
     * Inset of the marker text from the marker box edge, and the step by which drawView widens the
     * box.
     */
    private int mOffset = YeJiTongBinUtil.dp2px(getContext(), 10);
    private Paint mTextPaint;
    private Paint mLinePaint;
    private Paint mIncomeLinePaint;
    private Paint mIncomeBlockPaint;
    private Paint mNetProfitLinePaint;
    private Paint mNetProfitBlockPaint;
    private Paint WhiteCirclePaint;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private YeJiTongBiBean mDataBean;
    private List<YeJiTongBiBean.ListBean> list;
    /**
     * Only setData sets this, so onDraw starts caching its output only after data has arrived.
     */
    protected boolean isSetXLabel = false;
    /**
     * True once the bitmap holds a finished chart; while it is true, onDraw skips every drawing
     * step.
     */
    private boolean isStopDraw = false;

    /**
     * Width of the widest y label including the "%" suffix; it only grows and is kept across
     * redraws and data changes.
     */
    private float yLabelMaxWidth = 0f;
    private Rect rect = new Rect();
    private DashPathEffect dashPath;
    /**
     * 存储 折线 画笔对应的 path
     */
    private Path mPath, mPathNetPro, mPathIncome;

    /**
     * Side of the legend markers; drawContentLine overwrites it with the 5dp dimension, so legends
     * drawn after the first pass use that size.
     */
    private float rectWidth = YeJiTongBinUtil.dp2px(getContext(), 6);
    private RectF rectF = new RectF();
    private float incomeY;
    private float netProfitY;
    /**
     * -1 means no tap yet; drawMarkerView returns early because it is below yLabelMaxWidth.
     */
    private float downX = -1f;
    /**
     * Can grow in drawView and is never reset, so a later marker keeps the widest box reached so
     * far.
     */
    private float markerViewWidth = YeJiTongBinUtil.dp2px(getContext(), 120);
    private float markerViewHeight = YeJiTongBinUtil.dp2px(getContext(), 40);
    private float markerViewX;
    private float markerViewOffset = YeJiTongBinUtil.dp2px(getContext(), 10);
    private Paint markerPaint;
    private RectF markerRectF;
    private TextPaint markerTextPaint;
    private Rect markerTextRect;
    /**
     * Rebuilt from the selected entry on each marker draw; drawView then appends "%".
     */
    String incomeText = "";
    String netProfitText = "";
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * Y scale from setData: getMin is the bottom value, getSpace the step between the five labels,
     * and getMax the top used by the value-to-pixel mapping.
     */
    private MyPoint myPoint;

    public YeJiTongBiView(Context context) {
        this(context, null);
    }

    public YeJiTongBiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YeJiTongBiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Line paints use 1dp; the block paints get 4x, but they fill, so their shapes come from
        // rectF and the circle radii.
        float mStrokeWidth = YeJiTongBinUtil.dp2px(context, 1);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(YeJiTongBinUtil.sp2px(getContext(), 10));
        mTextPaint.setStyle(Paint.Style.FILL);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mIncomeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIncomeLinePaint.setStyle(Paint.Style.STROKE);
        mIncomeLinePaint.setAntiAlias(true);
        mIncomeLinePaint.setStrokeWidth(mStrokeWidth);
        mIncomeLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.color6ca2df));
        mIncomeBlockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIncomeBlockPaint.setStyle(Paint.Style.FILL);
        mIncomeBlockPaint.setAntiAlias(true);
        mIncomeBlockPaint.setStrokeWidth(mStrokeWidth * 4);
        mIncomeBlockPaint.setColor(ContextCompat.getColor(getContext(), R.color.color6ca2df));

        mNetProfitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNetProfitLinePaint.setStyle(Paint.Style.STROKE);
        mNetProfitLinePaint.setStrokeWidth(mStrokeWidth);
        mNetProfitLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorde6a6a));
        mNetProfitBlockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNetProfitBlockPaint.setStyle(Paint.Style.FILL);
        mNetProfitBlockPaint.setStrokeWidth(mStrokeWidth * 4);
        mNetProfitBlockPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorde6a6a));

        // 创建路径效果
        dashPath = new DashPathEffect(new float[]{YeJiTongBinUtil.dp2px(getContext(), 4), 6,}, 0);

        // 初始化 path
        mPath = new Path();
        mPathNetPro = new Path();
        mPathIncome = new Path();
    }

    /**
     * dataBean is dereferenced right away, so it must not be null.
     */
    public void setData(YeJiTongBiBean dataBean) {
        this.mDataBean = dataBean;
        this.list = dataBean.getList();
        // Four intervals give the five label values min, min+space, ... min+4*space.
        myPoint = MyComponentUtil.getYeJiTongBiPoint(dataBean.getYscale_max(), dataBean.getYscale_min(), 4);
        isSetXLabel = true;
        isStopDraw = false;
        // Recycling and clearing the bitmap makes the next onDraw allocate a blank one and do a
        // full pass with the new data.
        if (mBitmap != null) mBitmap.recycle();
        mBitmap = null;
        invalidate();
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
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // When the width is not exact (AT_MOST or UNSPECIFIED), the full screen width is used,
            // whatever limit the parent gave.
            width = getResources().getDisplayMetrics().widthPixels;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Wrap-content height is the three fixed bands plus vertical padding.
            height = getPaddingTop() + mLegendHeight + mTableHeight + mTimeLabelHeight + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //离屏绘制
        if (mBitmap == null) {
            // The bitmap is sized from the first onDraw, so the view must already have a positive
            // width and height. A touch or new data recycles it, so the next draw starts from a
            // blank bitmap.
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }
        // After data is set, one full pass sets isStopDraw. Later onDraw calls only copy the
        // cached bitmap until a touch or new data clears the flag.
        if (!isStopDraw && mDataBean != null && list != null) {
            Log.d("YeJiTongBiView", "onDraw()");


            // drawYLabel must run before drawYLine, drawContentLine, drawTimeLabel and
            // drawMarkerView, because they all place x coordinates from yLabelMaxWidth.
            drawLegend(mCanvas);

            drawYLabel(mCanvas);

            drawYLine(mCanvas);

            drawContentLine(mCanvas);

            drawTimeLabel(mCanvas);

            drawMarkerView(mCanvas);

            if (isSetXLabel) {
                isStopDraw = true;
            }
        }
        // Runs on every frame; once isStopDraw is set, this copy is the only drawing work.
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /**
     * 绘制图例
     *
     * @param canvas
     */
    private void drawLegend(Canvas canvas) {
        // Length of the short sample line drawn next to each legend text.
        float lineWidth = getResources().getDimension(R.dimen.dip_15dp);

        String text = mDataBean.getOperatingrevenuedesc();
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        // The baseline is the band centre plus half the text height, using int division: with a
        // 120px band and 27px-tall text, the baseline is 60+13=73.
        canvas.drawText(text, getPaddingStart(), mLegendHeight / 2 + rect.height() / 2, mTextPaint);

        // The income sample line starts 5dp right of the income text.
        startX = rect.width() + getPaddingStart() + YeJiTongBinUtil.dp2px(getContext(), 5);
        endX = startX + lineWidth;
        startY = mLegendHeight / 2;
        canvas.drawLine(startX, startY, endX, startY, mIncomeLinePaint);


        // The square is centred on the sample line's midpoint, matching the data-point markers of
        // the income series.
        rectF.left = startX + lineWidth / 2 - rectWidth / 2;
        rectF.right = startX + lineWidth / 2 + rectWidth / 2;
        rectF.top = startY - rectWidth / 2;
        rectF.bottom = startY + rectWidth / 2;
        canvas.drawRect(rectF, mIncomeBlockPaint);

        text = mDataBean.getNetprofitdesc();
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        // The net-profit legend is right-aligned against the end padding, mirroring the income
        // legend on the left.
        canvas.drawText(text, getWidth() - rect.width() - getPaddingEnd(), mLegendHeight / 2 + rect.height() / 2, mTextPaint);

        // This sample line ends 5dp left of the net-profit text, so it sits between the plot edge
        // and the text.
        startX = getWidth() - rect.width() - getPaddingEnd() - YeJiTongBinUtil.dp2px(getContext(), 5) - lineWidth;
        endX = startX + lineWidth;
        startY = mLegendHeight / 2;
        canvas.drawLine(startX, startY, endX, startY, mNetProfitLinePaint);

        // save/restore keeps the 45-degree rotation from affecting later drawing on the shared
        // canvas.
        canvas.save();

        rectF.left = startX + lineWidth / 2 - rectWidth / 2;
        rectF.right = startX + lineWidth / 2 + rectWidth / 2;
        rectF.top = startY - rectWidth / 2;
        rectF.bottom = startY + rectWidth / 2;
// 以中心点为圆心顺时针旋转45度
        canvas.rotate(45, rectF.centerX(), rectF.centerY());
        canvas.drawRect(rectF, mNetProfitBlockPaint);
// 恢复旋转
        canvas.rotate(-45, rectF.centerX(), rectF.centerY());
        canvas.restore();
    }


    /**
     * 绘制Y坐标值
     *
     * @param canvas
     */
    private void drawYLabel(Canvas canvas) {
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGray));

        // First pass only measures: it finds the widest label with "%" appended, which reserves
        // the label column width.
        for (int i = 0; i < 5; i++) {
            String text = MyComponentUtil.getFormat(myPoint.getMin() + myPoint.getSpace() * i);
            text = String.format("%s%s", text, "%");
            if (yLabelMaxWidth < mTextPaint.measureText(text)) {
                yLabelMaxWidth = mTextPaint.measureText(text);
            }
        }
        for (int i = 0; i < 5; i++) {

            // Row 0 is the top, so it shows the largest value (min+4*space) and the values count
            // down.
            String text = MyComponentUtil.getFormat(myPoint.getMin() + myPoint.getSpace() * (4 - i));
            mTextPaint.getTextBounds(text, 0, text.length(), rect);
            // Right-aligns each label (without "%") to the edge of the label column.
            startX = yLabelMaxWidth - rect.width();
            // Centres the text on its grid line: the row spacing is mTableHeight/4 with int
            // division, the same spacing drawYLine uses.
            startY = mTableHeight / 4 * i + mLegendHeight + rect.height() / 2;
            canvas.drawText(text, startX, startY, mTextPaint);

            if (i == 0) {
                // Only the top label gets the "(%)" unit, 5px right of its text.
                canvas.drawText("(%)", startX + rect.width() + 5, startY, mTextPaint);
            }
        }
    }

    /**
     * 绘制Y横坐标线
     *
     * @param canvas
     */
    private void drawYLine(Canvas canvas) {
        // Int division: a 360px plot area gives 90px between the five lines.
        float yPadding = mTableHeight / 4;

        mLinePaint.setPathEffect(dashPath);
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));
        mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.underline_color));

        // The path is reset once, so each drawPath in the loop draws every segment added so far.
        mPath.reset();
        for (int i = 0; i < 5; i++) {
            // Grid lines start 3dp right of the label column and run to the right edge of the
            // view.
            startX = yLabelMaxWidth + getResources().getDimension(R.dimen.dip_3dp);
            startY = i * yPadding + mLegendHeight;
            endX = getWidth();
            endY = startY;
            mPath.moveTo(startX, startY);
            mPath.lineTo(endX, endY);
            canvas.drawPath(mPath, mLinePaint);
        }
    }


    /**
     * 绘制内容折线
     *
     * @param canvas
     */
    private void drawContentLine(Canvas canvas) {
        // Replaces the field with a view of the last four entries; drawTimeLabel and
        // drawMarkerView read the trimmed list, and getLeftX assumes at most four columns.
        if (list.size() > 4) {
            list = list.subList(list.size() - 4, list.size());
        }

        //营收折线
        mPathIncome.reset();
        for (int i = 0; i < list.size() - 1; i++) {
            startX = getLeftX(i);
            // Value to pixel: y = legend + plotHeight - (v - min) * plotHeight/(max - min); with a
            // 360px plot, min 0, max 40 and v 10, that is 360-90=270 below the legend.
            startY = mTableHeight - (list.get(i).getOperatingrevenue() - myPoint.getMin()) * (mTableHeight / (myPoint.getMax() - myPoint.getMin())) + mLegendHeight;
            endX = getLeftX(i + 1);
            endY = mTableHeight - (list.get(i + 1).getOperatingrevenue() - myPoint.getMin()) * (mTableHeight / (myPoint.getMax() - myPoint.getMin())) + mLegendHeight;

            // The first segment starts the path with moveTo; later ones add a lineTo their start,
            // which equals the previous end, so the polyline stays connected.
            if (mPathIncome.isEmpty()) {
                mPathIncome.moveTo(startX, startY);
                mPathIncome.lineTo(endX, endY);
            } else {
                mPathIncome.lineTo(startX, startY);
                mPathIncome.lineTo(endX, endY);
            }

            // Fixes the data-point square size; this also changes the legend marker size for later
            // passes.
            rectWidth = getResources().getDimension(R.dimen.dip_5dp);
            rectF.left = startX - rectWidth / 2;
            rectF.right = startX + rectWidth / 2;
            rectF.top = startY - rectWidth / 2;
            rectF.bottom = startY + rectWidth / 2;
            canvas.drawRect(rectF, mIncomeBlockPaint);

            // Interior points are the end of one segment and the start of the next, so their
            // squares are drawn twice in the same place.
            rectF.left = endX - rectWidth / 2;
            rectF.right = endX + rectWidth / 2;
            rectF.top = endY - rectWidth / 2;
            rectF.bottom = endY + rectWidth / 2;
            canvas.drawRect(rectF, mIncomeBlockPaint);
        }
        canvas.drawPath(mPathIncome, mIncomeLinePaint);


        //净利润折线
        mPathNetPro.reset();
        // Uses the same mapping and point spacing as the income line, so both series share the y
        // scale.
        for (int i = 0; i < list.size() - 1; i++) {
            startX = getLeftX(i);
            startY = mTableHeight - (list.get(i).getNetprofit() - myPoint.getMin()) * (mTableHeight / (myPoint.getMax() - myPoint.getMin())) + mLegendHeight;
            endX = getLeftX(i + 1);
            endY = mTableHeight - (list.get(i + 1).getNetprofit() - myPoint.getMin()) * (mTableHeight / (myPoint.getMax() - myPoint.getMin())) + mLegendHeight;

            if (mPathNetPro.isEmpty()) {
                mPathNetPro.moveTo(startX, startY);
                mPathNetPro.lineTo(endX, endY);
            } else {
                mPathNetPro.lineTo(startX, startY);
                mPathNetPro.lineTo(endX, endY);
            }

            rectF.left = startX - rectWidth / 2;
            rectF.right = startX + rectWidth / 2;
            rectF.top = startY - rectWidth / 2;
            rectF.bottom = startY + rectWidth / 2;
// 保存当前画布状态
            canvas.save();
// 以方块中心点为圆心顺时针旋转45度
            canvas.rotate(45, rectF.centerX(), rectF.centerY());
            // Rotating about the square's centre turns it into a diamond in place.
            canvas.drawRect(rectF, mNetProfitBlockPaint);
// 恢复旋转
            canvas.rotate(-45, rectF.centerX(), rectF.centerY());
            // Restoring drops the rotation before the next segment is processed.
            canvas.restore();

            rectF.left = endX - rectWidth / 2;
            rectF.right = endX + rectWidth / 2;
            rectF.top = endY - rectWidth / 2;
            rectF.bottom = endY + rectWidth / 2;
            canvas.save();
            // (endX, endY) is the centre of rectF here, so this also rotates the diamond in place.
            canvas.rotate(45, endX, endY);
            canvas.drawRect(rectF, mNetProfitBlockPaint);
            canvas.rotate(-45, endX, endY);
            canvas.restore();
        }

        canvas.drawPath(mPathNetPro, mNetProfitLinePaint);
    }

    /**
     * 获取左边X轴坐标
     *
     * @param position
     * @return
     */
    private float getLeftX(int position) {
        // The usable width is split into three gaps for four points: width 1080, label column 60,
        // mOffsetText 30 and 15dp*2=90 give (1080-60-30-90)/3=300 per gap.
        float xPadding = (getWidth() - yLabelMaxWidth - mOffsetText - YeJiTongBinUtil.dp2px(getContext(), 15) * 2) / 3;
        // Continuing the example with 10dp=30px, points fall at x=120, 420, 720 and 1020.
        return yLabelMaxWidth + mOffsetText + YeJiTongBinUtil.dp2px(getContext(), 10) + position * xPadding;
    }

    /**
     * 绘制X时间标示
     *
     * @param canvas
     */
    private void drawTimeLabel(Canvas canvas) {
        // The paint keeps the colour drawYLabel set, so the years are drawn in the same grey.
        for (int i = 0; i < list.size(); i++) {
            String text = list.get(i).getYear();
            mTextPaint.getTextBounds(text, 0, text.length(), rect);
            startX = getLeftX(i) - rect.width() / 2;
            // The last year is right-aligned to width - mOffsetText instead of centred, so it is
            // not clipped at the right edge.
            if (i == list.size() - 1) startX = getWidth() - mTextPaint.measureText(text) - mOffsetText;
            // The baseline is centred in the band below the plot area.
            startY = mLegendHeight + mTableHeight + mTimeLabelHeight / 2 + rect.height() / 2;
            canvas.drawText(text, startX, startY, mTextPaint);

        }
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled: it moves the marker, and clearing the flag and the bitmap
        // forces a full redraw.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            isStopDraw = false;
            if (mBitmap != null) mBitmap.recycle();
            mBitmap = null;
            invalidate();
        }
        // Returning true for every event keeps this view receiving the rest of each gesture.
        return true;
    }

    /**
     * 绘制选中框
     *
     * @param canvas
     */
    private void drawMarkerView(Canvas canvas) {
        // Taps in the label column, and the initial -1, draw no marker.
        if (downX < yLabelMaxWidth) return;
        for (int i = 0; i < list.size() - 1; i++) {
            startX = getLeftX(i);
            endX = getLeftX(i + 1);

            // A tap left of the first point snaps the marker to the first point, one right of the
            // last point to the last point.
            if ((downX > 0 && startX >= downX && i == 0) || (endX <= downX && i == list.size() - 2)) {
                // Picks the entry for the clamped case: first point when the tap is at or left of
                // it, otherwise the last point.
                int edge = startX >= downX ? 0 : list.size() - 1;
                incomeY = mTableHeight + mLegendHeight - (list.get(edge).getOperatingrevenue() - myPoint.getMin()) * (mTableHeight / (myPoint.getMax() - myPoint.getMin()));
                netProfitY = mTableHeight + mLegendHeight - (list.get(edge).getNetprofit() - myPoint.getMin()) * (mTableHeight / (myPoint.getMax() - myPoint.getMin()));
                incomeText = mDataBean.getOperatingrevenuedesc() + list.get(edge).getOperatingrevenue();
                netProfitText = mDataBean.getNetprofitdesc() + list.get(edge).getNetprofit();

                // The marker x is the chosen edge point, not the tap position.
                if (edge == 0) {
                    markerViewX = getLeftX(0);
                } else {
                    markerViewX = getLeftX(list.size() - 1);
                }
                drawView(canvas);
            } else if (startX < downX && downX < endX) {
                // Snaps to the nearer end of the tapped segment: between 120 and 420 the midpoint
                // is 270, so a tap at 300 selects i+1 and the marker sits at 420.
                float averageValue = (startX + endX) / 2f;

                int index = averageValue > downX ? i : i + 1;

                incomeY = mTableHeight + mLegendHeight - (list.get(index).getOperatingrevenue() - myPoint.getMin()) * (mTableHeight / (myPoint.getMax() - myPoint.getMin()));
                netProfitY = mTableHeight + mLegendHeight - (list.get(index).getNetprofit() - myPoint.getMin()) * (mTableHeight / (myPoint.getMax() - myPoint.getMin()));
                incomeText = mDataBean.getOperatingrevenuedesc() + list.get(index).getOperatingrevenue();
                netProfitText = mDataBean.getNetprofitdesc() + list.get(index).getNetprofit();

                markerViewX = averageValue > downX ? startX : endX;
                drawView(canvas);
            }
        }
    }

    private void drawView(Canvas canvas) {
        // Marker paints and rects are created on the first marker draw and reused afterwards.
        if (markerPaint == null) {
            markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            markerRectF = new RectF();
            markerTextRect = new Rect();
            markerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            markerTextPaint.setTextSize(YeJiTongBinUtil.sp2px(getContext(), 10));
        }
        markerPaint.reset();


        // Appended here, after drawMarkerView has rebuilt both texts, so each marker gets exactly
        // one "%".
        incomeText = String.format("%s%s", incomeText, "%");
        netProfitText = String.format("%s%s", netProfitText, "%");

        // Measured with mTextPaint because the texts are drawn with it below.
        float maxWidth = Math.max(mTextPaint.measureText(incomeText), mTextPaint.measureText(netProfitText));

        // If the text plus inset exceeds the box, the box grows by one mOffset per call: at
        // 120dp=360px, with an inset of 30 and text 340 wide, it becomes 390.
        if (mOffset + maxWidth > markerViewWidth) markerViewWidth += (float) mOffset;

        // Places the box markerViewOffset right of the point, or flips it to the left when it
        // would pass the view's right edge.
        if (markerViewX + markerViewWidth + markerViewOffset > getWidth()) {
            markerRectF.left = markerViewX - markerViewOffset - markerViewWidth;
        } else {
            markerRectF.left = markerViewX + markerViewOffset;
        }

        markerRectF.right = markerRectF.left + markerViewWidth;
        // The box is centred vertically between the two selected y positions.
        markerRectF.top = (incomeY + netProfitY) / 2 - markerViewHeight / 2;
        markerRectF.bottom = (incomeY + netProfitY) / 2 + markerViewHeight / 2;

        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(Color.parseColor("#E6FFFFFF"));
        canvas.drawRoundRect(markerRectF, 4, 4, markerPaint);

        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        markerPaint.setStrokeWidth(YeJiTongBinUtil.dp2px(getContext(), 0.5f));
        canvas.drawRoundRect(markerRectF, 4, 4, markerPaint);

        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color6ca2df));
        // Text height comes from markerTextPaint, which has the same 10sp size as mTextPaint.
        markerTextPaint.getTextBounds(incomeText, 0, incomeText.length(), markerTextRect);
        // The income line's baseline is half a text height above the box centre, and the
        // net-profit line's is one full height below, so the two lines stack around the centre.
        canvas.drawText(incomeText, markerRectF.left + mOffset / 2, (incomeY + netProfitY) / 2 - markerTextRect.height() / 2, mTextPaint);

        // This colour stays on mTextPaint until the next pass, where drawLegend and drawYLabel set
        // their own colours first.
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorde6a6a));
        markerTextPaint.getTextBounds(netProfitText, 0, netProfitText.length(), markerTextRect);
        canvas.drawText(netProfitText, markerRectF.left + mOffset / 2, (incomeY + netProfitY) / 2 + markerTextRect.height(), mTextPaint);


        //画线上圆点
        if (WhiteCirclePaint == null) {
            WhiteCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            WhiteCirclePaint.setStyle(Paint.Style.FILL);
            WhiteCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        }


        // Each selected point gets a 7dp dot in the series colour with a 3dp white dot on top,
        // drawn at the snapped x.
        float radius = getResources().getDimension(R.dimen.dip_7dp) / 2;
        float incomeRadius = getResources().getDimension(R.dimen.dip_3dp) / 2;
        canvas.drawCircle(markerViewX, incomeY, radius, mIncomeBlockPaint);
        canvas.drawCircle(markerViewX, incomeY, incomeRadius, WhiteCirclePaint);

        canvas.drawCircle(markerViewX, netProfitY, radius, mNetProfitBlockPaint);
        canvas.drawCircle(markerViewX, netProfitY, incomeRadius, WhiteCirclePaint);
    }

}
