/*
 * Draws a two-panel chart: the upper panel plots close price and hold ratio as two polylines, and
 * the lower panel plots net buy/sell as bars that grow up or down from a midline. setData copies
 * the items, computes one axis scale per series through MyComponentUtil, then sizes the bars with
 * calPadding, which caches each bar's center with calDataPos. onSizeChanged recomputes every
 * layout rectangle with calcAreas before calPadding, because calPadding reads the upper panel's
 * width. onDraw paints legend, axis labels, grid, bars and lines. Touch events store an x position
 * that getIndex maps to a bar, and HighlightRenderer draws the highlight for that item.
 */
package com.dalterel.ztc.chart.weidgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.bean.FundsFlowHZViewBean;
import com.dalterel.ztc.chance.util.WidgetUtil;
import com.dalterel.ztc.chart.render.HighlightRenderer;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;
import com.dalterel.ztc.widget.widgetutil.MyPoint;

import java.util.ArrayList;
import java.util.List;

public class GGTCCBdView extends View {
    /**
     * Shared by the legend, the axis labels and the no-data tip; each text-drawing method sets its
     * own size first, so the tip uses whichever size was set last (12sp before the first chart
     * draw).
     */
    private Paint mXyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mXyAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gap between neighbouring layout areas; the constructor replaces it with a dip-based pixel
     * value.
     */
    private int basePadding = 5;

    private RectF mLegendArea;
    private RectF mXArea;
    private RectF mXArea2;
    private RectF mYAreaLeft;
    private RectF mYAreaRight;
    private RectF mContentTopArea;
    private RectF mContentBottomArea;

    private int mXHeight;//X轴文字区域

    private int mYLeftWidth;//左边Y轴文字区域
    private int mYRightWidth;//右边Y轴文字区域

    private int mXHeight2;//X轴文字区域
    private int mLegendHeight;//图例区域

    public GGTCCBdView(Context context) {
        this(context, null);
    }

    public GGTCCBdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GGTCCBdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run before this body, so mBarPaint, which is declared further down,
        // already exists when it is configured below.
        WidgetUtil.init(context);
        mLegendArea = new RectF();
        mXArea = new RectF();
        mXArea2 = new RectF();
        mYAreaLeft = new RectF();
        mYAreaRight = new RectF();
        mContentTopArea = new RectF();
        mContentBottomArea = new RectF();

        mXyTextPaint.setColor(Color.parseColor("#a0a0a0"));
        mXyTextPaint.setTextSize(WidgetUtil.size2sp(12, getContext()));

        mXyAxisPaint.setColor(ContextCompat.getColor(context, R.color.underline_color));
        int axisStroke = (int) getResources().getDimension(R.dimen.underline_height);
        mXyAxisPaint.setStrokeWidth(axisStroke);

        int barColor = ContextCompat.getColor(context, R.color.color6ca2df);

        mBarPaint.setColor(barColor);


        mBarPaint.setStrokeWidth(axisStroke);

        mLineGradient = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLineGradient.setStyle(Paint.Style.STROKE);
        mLineGradient.setStrokeWidth(2);

        // The layout sizes below are pixel values converted from dip, and calcAreas stacks the
        // layout rectangles from them.
        basePadding = WidgetUtil.dip2px_115(5.0f);
        mXHeight = WidgetUtil.dip2px_115(20.0f);
        mXHeight2 = WidgetUtil.dip2px_115(15.0f);
        mYLeftWidth = WidgetUtil.dip2px_115(30.0f);
        mYRightWidth = WidgetUtil.dip2px_115(30.0f);

        mLegendHeight = WidgetUtil.dip2px_115(20.0f);

        mColumnWidth = WidgetUtil.dip2px_115(3.0f);
        // Starting bar width and gap; calPadding replaces the gap and may shrink the width once
        // the panel width and item count are known.
        padding = WidgetUtil.dip2px_115(0.5f);//设置Bar之间的空隙

        highlightRenderer = new HighlightRenderer(context);
        textLeft = getResources().getString(R.string.close_price);
        textRight = getResources().getString(R.string.scale);

        // Five labels and grid lines per axis, so four equal intervals; setData passes 4 to
        // getPoint for the price and ratio scales and 5 to getEvenlyPoint for the net buy/sell
        // scale.
        yPointNumber = 5;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Legend strip, two gaps and the bottom label strip, plus 260 dip for the plot area.
        int suggestedHeight = mLegendHeight + basePadding * 2 + mXHeight2 + WidgetUtil
                .dip2px_115(260);
        // The same suggested size is offered for both dimensions; resolveSize gives the parent's
        // size under an exact spec and the smaller of the two under an at-most spec.
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(suggestedHeight, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(),
                        resolveSize(suggestedHeight, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // calcAreas must run first: calPadding and calDataPos read the width and left edge of
        // mContentTopArea.
        calcAreas();
        calPadding();
    }

    /**
     * 绘制区域计算
     */
    private void calcAreas() {
        mLegendArea.left = getPaddingLeft();
        mLegendArea.top = getPaddingTop();
        mLegendArea.right = (getMeasuredWidth() - getPaddingRight());
        mLegendArea.bottom = (mLegendArea.top + mLegendHeight);

        mYAreaLeft.left = getPaddingLeft();
        // Example with paddings of 0, legend 20, basePadding 5, mXHeight 20, mXHeight2 15 and a
        // 400 px tall view: the axis columns span y 25 to 380.
        mYAreaLeft.top = mLegendArea.bottom + basePadding;
        mYAreaLeft.right = mYAreaLeft.left + mYLeftWidth;
        mYAreaLeft.bottom = getMeasuredHeight() - getPaddingBottom() - basePadding - mXHeight2;

        mYAreaRight.right = getMeasuredWidth() - getPaddingRight();
        mYAreaRight.top = mYAreaLeft.top;
        mYAreaRight.left = mYAreaRight.right - mYRightWidth;
        mYAreaRight.bottom = mYAreaLeft.bottom;

        // The date strip is centered in the axis column: 25 + 355 / 2 - 10 = 192.5 to 212.5, so
        // the upper panel gets 25 to 192.5 and the lower panel 212.5 to 380.
        mXArea.top = mYAreaLeft.top + mYAreaLeft.height() / 2 - mXHeight / 2;
        mXArea.left = mYAreaLeft.right;
        mXArea.bottom = mXArea.top + mXHeight;
        mXArea.right = mYAreaRight.left;

        mContentTopArea.left = mYAreaLeft.right;
        mContentTopArea.top = mYAreaLeft.top;
        mContentTopArea.right = mYAreaRight.left;
        mContentTopArea.bottom = mXArea.top;

        mContentBottomArea.left = mYAreaLeft.right;
        mContentBottomArea.top = mXArea.bottom;
        mContentBottomArea.right = mYAreaRight.left;
        mContentBottomArea.bottom = mYAreaLeft.bottom;

        // The bottom strip spans the full width and holds the shares-number caption drawn by
        // drawLegend.
        mXArea2.left = getPaddingLeft();
        mXArea2.right = getMeasuredWidth() - getPaddingRight();
        mXArea2.top = mContentBottomArea.bottom + basePadding;
        mXArea2.bottom = getMeasuredHeight() - getPaddingBottom();

        // The highlight may be drawn over both panels, from the top of the upper panel to the
        // bottom of the lower one.
        highlightRenderer.setAreaRectF(mContentTopArea.left, mContentTopArea.top, mContentTopArea.right, mContentBottomArea.bottom);
    }

    private int yPointNumber;//Y轴分隔线数量
    private List<FundsFlowHZViewBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Scale for the close-price line; its labels are drawn in the left column beside the upper
     * panel.
     */
    private MyPoint pointPrice;//左边Y轴(上)的数据集
    /**
     * Scale for the net buy/sell bars; its labels are drawn in the left column beside the lower
     * panel.
     */
    private MyPoint pointNetBuySales;//最左Y轴的数据集
    /**
     * Scale for the hold-ratio line; its labels are drawn in the right column.
     */
    private MyPoint pointHoldRatio;//最右Y轴的数据集

    public void setData(FundsFlowHZViewBean entry) {
        // A null or empty entry leaves the previous data and scales untouched.
        if (entry == null || entry.getList_data() == null || entry.getList_data().isEmpty()) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(entry.getList_data());

        // Each of the three scans seeds its max and min from the first item, so they work for any
        // sign of the values.
        FundsFlowHZViewBean.ListBean firstItem = mDatas.get(0);

        //取最大值和最小值，并计算Y坐标刻度每个所表明的数字
        float maxValue = firstItem.getClosePrice();
        float minValue = firstItem.getClosePrice();
        for (int i = 0; i < mDatas.size(); i++) {
            maxValue = Math.max(maxValue, mDatas.get(i).getClosePrice());
            minValue = Math.min(minValue, mDatas.get(i).getClosePrice());
        }
        pointPrice = MyComponentUtil.getPoint(maxValue, minValue, yPointNumber - 1);


        maxValue = firstItem.getNetBuySales();
        minValue = firstItem.getNetBuySales();
        for (int i = 0; i < mDatas.size(); i++) {
            maxValue = Math.max(maxValue, mDatas.get(i).getNetBuySales());
            minValue = Math.min(minValue, mDatas.get(i).getNetBuySales());
        }
        //取绝对值中较大得值
        maxValue = getMax(Math.abs(maxValue), Math.abs(minValue));
        // Only the larger magnitude is passed on, so the scale covers both directions: a max of
        // 300 and a min of -800 give 800.
        pointNetBuySales = MyComponentUtil.getEvenlyPoint(maxValue, yPointNumber);


        maxValue = firstItem.getHoldratio();
        minValue = firstItem.getHoldratio();
        for (int i = 0; i < mDatas.size(); i++) {
            maxValue = Math.max(maxValue, mDatas.get(i).getHoldratio());
            minValue = Math.min(minValue, mDatas.get(i).getHoldratio());
        }
        pointHoldRatio = MyComponentUtil.getPoint(maxValue, minValue, yPointNumber - 1);

        // Called before layout, this returns early because the panel width is still 0;
        // onSizeChanged runs it again later.
        calPadding();

        invalidate();
    }

    private float getMax(float num1, float num2) {
        return Math.max(num1, num2);
    }

    private float padding;//bar之间的间隔
    private float mColumnWidth;//bar的宽度

    /**
     * Spreads the bars evenly across the upper panel's width, then refreshes the cached bar
     * centers that drawLine's spacing and getIndex depend on.
     */
    private void calPadding() {
        if (mContentTopArea.width() <= 0) {
            return;
        }
        // Example with a width of 300 and a bar width of 3: 50 items use 150, so each gap is (300
        // - 150) / 50 = 3.
        if (mContentTopArea.width() > mDatas.size() * mColumnWidth) {//留有空隙
            padding = (mContentTopArea.width() - mDatas.size() * mColumnWidth) / mDatas.size();
        } else {//刚刚容纳所有条柱
            // With 200 items and a 1 px gap, each bar becomes (300 - 200) / 200 = 0.5 wide;
            // mColumnWidth keeps this value, and later calls start from it.
            padding = WidgetUtil.dip2px(0.5f);
            mColumnWidth = (mContentTopArea.width() - padding * mDatas.size()) / mDatas.size();
        }
        calDataPos();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Set only after setData has accepted a non-empty list, so the three axis scales read by
        // the drawing methods below exist in the other branch.
        if (mDatas.isEmpty()) {
            String tipNoData = getContext().getString(R.string.noData);
            float tipTextWidth = mXyTextPaint.measureText(tipNoData);
            canvas.drawText(tipNoData, getMeasuredWidth() / 2 - tipTextWidth / 2, getMeasuredHeight() / 2, mXyTextPaint);
        } else {
            // Later calls paint over earlier ones, so the bars and lines lie above the grid and
            // the highlight lies on top of everything.
            drawLegend(canvas);
            drawYLabel(canvas);
            drawXLabel(canvas);
            drawAxis(canvas);
            drawBar(canvas);
            drawLine(canvas);
            drawLimitLine(canvas);
        }
    }

    private String textLeft;
    private String textRight;

    private void drawLegend(Canvas canvas) {
        // The legend and the right-column labels use 9.2sp.
        mXyTextPaint.setTextSize(WidgetUtil.size2sp(9.2f, getContext()));

        float item0Left = WidgetUtil.dip2px_115(10.0f);
        // Left caption in the top legend strip, inset 10 dip from the view's left edge.
        float item0Baseline = WidgetUtil.calcTextSuitBaseY(mLegendArea, mXyTextPaint);
        canvas.drawText(textLeft, item0Left, item0Baseline, mXyTextPaint);

        // The same inset is reused for the shares-number caption, placed vertically in the bottom
        // strip.
        item0Baseline = WidgetUtil.calcTextSuitBaseY(mXArea2, mXyTextPaint);
        String tip2 = getContext().getString(R.string.sharesNumber);
        canvas.drawText(tip2, item0Left, item0Baseline, mXyTextPaint);

        float tipTextWidth = mXyTextPaint.measureText(textRight);
        // Right-aligned so that the text ends 10 dip inside the right edge of the right axis
        // column.
        float item0Left2 = mYAreaRight.right - item0Left - tipTextWidth;
        float item0Baseline2 = WidgetUtil.calcTextSuitBaseY(mLegendArea, mXyTextPaint);
        canvas.drawText(textRight, item0Left2, item0Baseline2, mXyTextPaint);
    }


    private void drawXLabel(Canvas canvas) {
        mXyTextPaint.setTextSize(WidgetUtil.size2sp(10, getContext()));
        int count = mDatas.size();

        String text = "";
        // Only three dates are drawn: the first item left-aligned, the last right-aligned and the
        // item at count / 2 centered; a missing date draws as an empty string.
        for (int i = 0; i < count; i++) {
            if (TextUtils.isEmpty(mDatas.get(i).getTradingDay())) {
                text = "";
            } else {
                text = mDatas.get(i).getTradingDay();
            }

            float tipTextWidth = mXyTextPaint.measureText(text);
            float labelItemBaseX;
            float labelItemBaseY = WidgetUtil.calcTextSuitBaseY(mXArea, mXyTextPaint);
            if (i == 0) {
                labelItemBaseX = mXArea.left;
                canvas.drawText(text, labelItemBaseX, labelItemBaseY, mXyTextPaint);
            } else if (i == count - 1) {
                labelItemBaseX = mXArea.right - tipTextWidth;
                canvas.drawText(text, labelItemBaseX, labelItemBaseY, mXyTextPaint);
            } else if (i == count / 2) {
                labelItemBaseX = mXArea.centerX() - tipTextWidth / 2;
                canvas.drawText(text, labelItemBaseX, labelItemBaseY, mXyTextPaint);
            }
        }

    }

    /**
     * Y坐标文字绘制
     */
    private void drawYLabel(Canvas canvas) {
        mXyTextPaint.setTextSize(WidgetUtil.size2sp(9.2f, getContext()));
        // Labels count down from the scale's max in steps of its space; each baseline sits half a
        // text height below its grid line so the text is centered on it.
        for (int i = 0; i < yPointNumber; i++) {
            float space = pointPrice.getSpace();
            String title = MyComponentUtil.convertTitle(space, pointPrice.getMax() - i * space);
            float tipTextWidth = mXyTextPaint.measureText(title);
            float labelItemBaseX;
            float tipTextHeight = WidgetUtil.getTextHeight(mXyTextPaint);
            // Example with an upper panel 160 tall and 5 labels: the grid lines fall at 0, 40, 80,
            // 120 and 160 below the top.
            float labelItemBaseY = mYAreaLeft.top
                    + mContentTopArea.height() / (yPointNumber - 1) * i
                    + tipTextHeight / 2;
            // Right-aligned against the left column, leaving basePadding before the plot.
            labelItemBaseX = mYAreaLeft.right - tipTextWidth - basePadding;
            canvas.drawText(title, labelItemBaseX, labelItemBaseY, mXyTextPaint);
        }

        // The net buy/sell labels share the left column but are spaced over the lower panel.
        for (int j = 0; j < yPointNumber; j++) {
            float space = pointNetBuySales.getSpace();
            String title = MyComponentUtil.convertTitle(space, pointNetBuySales.getMax() - j * space);
            float tipTextWidth = mXyTextPaint.measureText(title);
            float labelItemBaseX;
            float tipTextHeight = WidgetUtil.getTextHeight(mXyTextPaint);
            float labelItemBaseY = mContentBottomArea.top
                    + mContentBottomArea.height() / (yPointNumber - 1) * j
                    + tipTextHeight / 2;
            labelItemBaseX = mYAreaLeft.right - tipTextWidth - basePadding;
            canvas.drawText(title, labelItemBaseX, labelItemBaseY, mXyTextPaint);
        }

        // The hold-ratio labels use the upper panel's spacing but are left-aligned in the right
        // column.
        for (int k = 0; k < yPointNumber; k++) {
            float space = pointHoldRatio.getSpace();
            String title = MyComponentUtil.convertTitle(space, pointHoldRatio.getMax() - k * space);
            float labelItemBaseX;
            float tipTextHeight = WidgetUtil.getTextHeight(mXyTextPaint);
            float labelItemBaseY = mYAreaRight.top
                    + mContentTopArea.height() / (yPointNumber - 1) * k
                    + tipTextHeight / 2;
            labelItemBaseX = mYAreaRight.left + basePadding;
            canvas.drawText(title, labelItemBaseX, labelItemBaseY, mXyTextPaint);
        }


    }


    /**
     * 绘制坐标轴
     */
    private void drawAxis(Canvas canvas) {
        float startX;
        float stopX;
        float baseY;

        // Each panel gets one horizontal line per label, at the same heights the labels are
        // centered on.
        for (int i = 0; i < yPointNumber; i++) {
            baseY = mYAreaLeft.top + mContentTopArea.height() / (yPointNumber - 1) * i;
            startX = mYAreaLeft.right;
            stopX = mYAreaRight.left;
            canvas.drawLine(startX, baseY, stopX, baseY, mXyAxisPaint);


            baseY = mContentBottomArea.top + mContentBottomArea.height() / (yPointNumber - 1) * i;
            startX = mYAreaLeft.right;
            stopX = mYAreaRight.left;
            canvas.drawLine(startX, baseY, stopX, baseY, mXyAxisPaint);
        }
    }


    /**
     * 绘制条柱(净买入/净卖出)
     */
    private RectF mBarRect = new RectF();
    private Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private void drawBar(Canvas canvas) {
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            // Each bar slot is mColumnWidth + padding wide, and the bar starts half a gap into its
            // slot.
            mBarRect.left = mContentBottomArea.left + (i * mColumnWidth) + (padding * i) + (padding / 2);
            mBarRect.right = mBarRect.left + mColumnWidth;
            float value = mDatas.get(i).getNetBuySales();
            // Zero sits at half the lower panel's height; positive values rise above it and the
            // rest hang below it.
            float baseline = mContentBottomArea.height() / 2;
            if (value > 0) {
                float heightPer = baseline / (pointNetBuySales.getMax());
                // Example: a max of 1000 and a panel 200 tall give heightPer 0.1, so a value of
                // 500 spans from 50 to 100 below the top.
                mBarRect.top = mContentBottomArea.top + (pointNetBuySales.getMax() - value) * heightPer;
                mBarRect.bottom = mContentBottomArea.top + baseline;
            } else {
                // A value of exactly 0 takes this branch and draws a bar of zero height.
                float heightPer = baseline / (0 - pointNetBuySales.getMin());
                mBarRect.top = mContentBottomArea.top + baseline;
                mBarRect.bottom = mBarRect.top + (Math.abs(value) * heightPer);
            }
            canvas.drawRect(mBarRect, mBarPaint);
        }
    }

    private Path mPathLine = new Path();
    private Paint mLineGradient;

    public void drawLine(Canvas canvas) {
        mPathLine.reset();
        float avgW;
        float lX;
        float rX;
        float topY;
        float bottomY;
        // One segment per neighbouring pair, so a single item draws nothing; vertices sit at the
        // centers cached by calDataPos, which lines the line points up with the highlight
        // positions.
        for (int i = 0; i < mDatas.size() - 1; i++) {
            avgW = mContentTopArea.left + padding + mColumnWidth / 2;
            lX = (i * mColumnWidth) + avgW + (padding * i);
            rX = ((i + 1) * mColumnWidth) + avgW + (padding * (i + 1));
            // Maps the scale's range onto the panel height: with max 12, min 10 and a height of
            // 200, a price of 11 lands 100 below the top.
            float heightPerCPrice = (mContentTopArea.height()) / (pointPrice.getMax() - pointPrice.getMin());
            topY = mContentTopArea.top + (pointPrice.getMax() - mDatas.get(i).getClosePrice()) * heightPerCPrice;
            bottomY = mContentTopArea.top + (pointPrice.getMax() - mDatas.get(i + 1).getClosePrice()) * heightPerCPrice;
            // The first vertex starts the path; later segments add their start point again, which
            // repeats a point already on the path.
            if (mPathLine.isEmpty()) {
                mPathLine.moveTo(lX, topY);
            }
            mPathLine.lineTo(lX, topY);
            mPathLine.lineTo(rX, bottomY);
        }
        // The same path and paint are reused for both series, so the path is reset and the colour
        // changed between them.
        mLineGradient.setColor(Color.parseColor("#cc2929"));
        canvas.drawPath(mPathLine, mLineGradient);

        mPathLine.reset();
        for (int j = 0; j < mDatas.size() - 1; j++) {
            avgW = mContentTopArea.left + padding + mColumnWidth / 2;
            lX = j * mColumnWidth + avgW + padding * j;
            rX = ((j + 1) * mColumnWidth) + avgW + (padding * (j + 1));
            // The hold-ratio line uses its own scale, stretched over the same upper panel as the
            // price line.
            float heightPerCPrice = (mContentTopArea.height()) / (pointHoldRatio.getMax() - pointHoldRatio.getMin());
            topY = mContentTopArea.top + (pointHoldRatio.getMax() - mDatas.get(j).getHoldratio()) * heightPerCPrice;
            bottomY = mContentTopArea.top + (pointHoldRatio.getMax() - mDatas.get(j + 1).getHoldratio()) * heightPerCPrice;
            if (mPathLine.isEmpty()) {
                mPathLine.moveTo(lX, topY);
            }
            mPathLine.lineTo(lX, topY);
            mPathLine.lineTo(rX, bottomY);
        }
        mLineGradient.setColor(Color.parseColor("#ffbe33"));
        canvas.drawPath(mPathLine, mLineGradient);
    }

    /**
     * 存放条柱的位置信息
     */
    private SparseArray<Float> mPts = new SparseArray<>();

    /**
     * Index i maps to the x center of bar i; it is rebuilt whenever calPadding runs, so the cache
     * matches the current data and spacing.
     */
    public void calDataPos() {
        mPts.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            float v = mContentTopArea.left + padding + (i * mColumnWidth) + (padding * i) + mColumnWidth / 2;
            mPts.put(i, v);
        }
    }

    /**
     * Last touch x in view coordinates, written by onTouchEvent and read by getIndex.
     */
    private float eventX;
    /**
     * x of the highlighted bar center, set by getIndex as a side effect and passed to the
     * renderer.
     */
    private float highlightX;
    /**
     * Reused scratch pair holding the left and right edges of the slot being tested.
     */
    private float[] mIndex = new float[2];


    /**
     * 根据当前触摸的位置确定条柱的位置
     */
    private int getIndex() {
        int index = 0;

        // Touches past the panel edges clamp to the last or first bar.
        if (eventX > mContentTopArea.right) {
            index = mPts.size() - 1;
            highlightX = mPts.get(index);
        } else if (eventX < mContentTopArea.left) {
            index = 0;
            highlightX = mPts.get(index);
        } else {
            // Defaults to the first bar when the touch falls in no slot.
            highlightX = mPts.get(0);
            for (int i = 0; i < mPts.size(); i++) {
                float barX = mPts.get(i);
                // Slots are half-open, so an x on a boundary belongs to the right-hand bar: with
                // centers 3.5 and 8.5, a bar width of 3 and a gap of 2, x = 6 selects index 1.
                mIndex[0] = barX - mColumnWidth / 2 - padding / 2;
                mIndex[1] = barX + mColumnWidth / 2 + padding / 2;
                if (eventX >= mIndex[0] && eventX < mIndex[1]) {
                    highlightX = barX;
                    index = i;
                    break;
                }
            }
        }
        return index;

    }


    private boolean mHighlightEnabled;
    /**
     * Created in the constructor; its drawing area is set in calcAreas and its popup view through
     * setHighlightView.
     */
    private HighlightRenderer highlightRenderer;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move record x and show the highlight; up or cancel hides it. Returning true keeps move
        // and up events coming after down.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                eventX = event.getX();
                mHighlightEnabled = true;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mHighlightEnabled = false;
                break;
            }
        }
        // Every event redraws, so the highlight follows the finger and disappears after release.
        invalidate();
        return true;
    }


    /**
     * 绘制高亮标记线
     */

    private void drawLimitLine(Canvas canvas) {

        // Drawn only while a finger is down; getIndex also updates highlightX, so it must run
        // before drawHighLight.
        if (mHighlightEnabled && !mDatas.isEmpty()) {
            int index = getIndex();
            highlightRenderer.drawHighLight(canvas, highlightX, mDatas.get(index));
        }
    }

    /**
     * Forwards the popup view to the renderer, which receives the touched item in drawLimitLine.
     */
    public void setHighlightView(HighlightView highlightView) {
        if (highlightRenderer != null) {
            highlightRenderer.setHighlightView(highlightView);
        }
    }

}
