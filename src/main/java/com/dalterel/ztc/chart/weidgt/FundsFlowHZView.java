/*
 * Draws a two-axis chart with one column per entry for balance and a filled line for hengzhi on
 * the right axis, plus legends on top and three date labels below. Columns rise from a zero line
 * when the balance is positive and hang below it otherwise. setData fills the list and both axis
 * ranges. onSizeChanged lays out the rectangles in calcAreas, then calPadding sizes the columns
 * and calDataPos stores each column's centre x in mPts. onDraw reads these shared fields, and
 * touch events store a finger x that getIndex maps to an entry through mPts for HighlightRenderer
 * to draw.
 */
package com.dalterel.ztc.chart.weidgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.bean.FundsFlowHZViewBean;
import com.dalterel.ztc.chance.util.WidgetUtil;
import com.dalterel.ztc.chart.linstener.OnTouch;
import com.dalterel.ztc.chart.render.HighlightRenderer;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;
import com.dalterel.ztc.widget.widgetutil.MyPoint;

import java.util.ArrayList;
import java.util.List;

public class FundsFlowHZView extends View{
    private Paint mXyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//x,y轴文字画笔
    private Paint mXyAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//xy轴画笔
    private Paint mLineGradient = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//柱状画笔
    private Paint mPaintShader = new Paint(Paint.ANTI_ALIAS_FLAG);//阴影画笔
    private Paint mLegendTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int basePadding = 5;//xy轴距离

    private MyPoint pointLeft;//左坐标轴刻度范围对象
    private MyPoint pointRight;//右坐标轴刻度范围对象

    private List<FundsFlowHZViewBean.ListBean> mDatas = new ArrayList<>();//数据

    private int yPointNumber;//y轴刻度个数

    private int mXHeight;//x轴显示文字区域高
    private int mYLeftWidth;//y左边显示文字区域宽
    private int mYRightWidth;//y右边显示文字区域宽

    /**
     * calPadding recomputes this and padding from the content width and entry count, so the
     * constructor values only hold until the first layout.
     */
    private float mColumnWidth;//单个柱子的宽度
    private float padding;//柱子之间的间隔

    /**
     * Centre x of each column keyed by list index, filled by calDataPos and searched by getIndex.
     */
    private SparseArray<Float> mPts = new SparseArray<>();

    //上边的图例
    private RectF mLegendRectF = new RectF();
    private Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //图例区域高度
    private int mLegendHeight;
    private int mLegendHeight2;
    private RectF mBarRect = new RectF();

    private Path mPathLine = new Path();
    //恒指路径
    private Path mPathShader = new Path();
    private LinearGradient mShader;


    /**
     * Filled by calcAreas: two legend rows on top, the x label strip at the bottom, y label
     * columns on both sides, and a plot split into a top half for positive balance and a bottom
     * half for the rest.
     */
    private RectF mLegendArea,mLegendArea2,mXArea,mYAreaLeft,mYAreaRight,mContentTopArea,mContentBottomArea;


    private int barColor, lineColor;

    /**
     * Last x of a down or move event, used to pick the highlighted entry.
     */
    private float eventX;

    private OnTouch mOnTouch;
    private HighlightRenderer highlightRenderer;
    private String balance_unit, hengzhi_unit; //单位
    private boolean mHighlightEnabled;
    /**
     * Scratch bounds of the slot being tested in getIndex, reused so no array is allocated per
     * draw.
     */
    private float[] mIndex = new float[2];
    /**
     * Centre x of the highlighted column; getIndex only changes it when it finds a column.
     */
    private float highlightX;
    private String textLeft, textRight;
    public FundsFlowHZView(Context context) {
        this(context, null);
    }

    public FundsFlowHZView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundsFlowHZView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetUtil.init(context);
        mLegendArea=new RectF();
        mLegendArea2=new RectF();
        mXArea=new RectF();
        mYAreaLeft=new RectF();
        mYAreaRight=new RectF();
        mContentTopArea=new RectF();
        mContentBottomArea=new RectF();

        mXyTextPaint.setColor(Color.parseColor("#a0a0a0"));
        mXyTextPaint.setTextSize(WidgetUtil.size2sp(9f, context));

        mXyAxisPaint.setColor(ContextCompat.getColor(context, R.color.underline_color));
        int underlineWidth = (int) getResources().getDimension(R.dimen.underline_height);
        mXyAxisPaint.setStrokeWidth(underlineWidth);

        barColor = ContextCompat.getColor(context, R.color.color6ca2df);
        mBarPaint.setColor(barColor);
        mBarPaint.setStrokeWidth(underlineWidth);
        mLineGradient=new Paint(Paint.ANTI_ALIAS_FLAG);
        mLineGradient.setStyle(Paint.Style.STROKE);
        mLineGradient.setStrokeWidth(2);
        lineColor = ContextCompat.getColor(getContext(), R.color.yellow);
        mLineGradient.setColor(lineColor);
        mPaintShader.setAntiAlias(true);
        mPaintShader.setStrokeWidth(2);

        mLegendTextPaint.setColor(Color.parseColor("#383838"));
        mLegendTextPaint.setTextSize(WidgetUtil.size2sp(11.5f, context));


        // Sizes are converted here with WidgetUtil, replacing the field defaults above.
        basePadding = WidgetUtil.dip2px_115(5);
        mXHeight = WidgetUtil.dip2px_115(15);
        mYLeftWidth = WidgetUtil.dip2px_115(25);
        mYRightWidth = WidgetUtil.dip2px_115(40);
        mLegendHeight = WidgetUtil.dip2px_115(15);
        mLegendHeight2 = WidgetUtil.dip2px_115(20);
        mColumnWidth = WidgetUtil.dip2px_115(3);
        padding = WidgetUtil.dip2px_115(0.5f);
        highlightRenderer = new HighlightRenderer(context);
        yPointNumber = 5;

        textLeft = getResources().getString(R.string.inflows);
        textRight = getResources().getString(R.string.points);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The same desired size is offered for width and height, so a wrap_content width asks for
        // as much as the height: both legend rows, the x strip, the gap and dip2px_115(150) of
        // plot.
        int desiredH = mLegendHeight + mLegendHeight2 + mXHeight + basePadding + WidgetUtil.dip2px_115(150);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(desiredH, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(desiredH, heightMeasureSpec)));

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Areas must exist before calPadding reads the content width; clearing mShader makes
        // getShader rebuild the gradient for the new plot bottom.
        calcAreas();
        calPadding();
        mShader = null;
    }

    private void calcAreas() {
        mLegendArea.left=getPaddingLeft();
        mLegendArea.top=getPaddingTop();
        mLegendArea.right=getPaddingRight();
        mLegendArea.bottom=mLegendArea.top+mLegendHeight;

        mLegendArea2.left=getPaddingLeft();
        mLegendArea2.top=mLegendArea.bottom;
        mLegendArea2.right=getPaddingRight();
        mLegendArea2.bottom=mLegendArea2.top+mLegendHeight2;

        //绘制x轴文字数据所在的区域rectF
        mXArea.left = getPaddingLeft() + mYLeftWidth;
        mXArea.bottom = getMeasuredHeight() - getPaddingBottom();
        mXArea.top = mXArea.bottom - mXHeight;
        mXArea.right = getMeasuredWidth() - getPaddingRight() - mYRightWidth;

        //绘制y轴左边文字数据所在的区域rectF
        mYAreaLeft.left = getPaddingLeft();
        mYAreaLeft.top = mLegendArea2.bottom + basePadding;
        mYAreaLeft.right = mYLeftWidth;
        mYAreaLeft.bottom = mXArea.top;
        //绘制y轴右边文字数据所在的区域rectF
        mYAreaRight.right = getMeasuredWidth() - getPaddingRight();
        mYAreaRight.top = mLegendArea2.bottom + basePadding;
        mYAreaRight.left = mYAreaRight.right - mYRightWidth;
        mYAreaRight.bottom = mXArea.top;

        // What is left after the legend rows, gap and x strip is halved, and the top half ends at
        // the zero line; a 300 high view with rows 15 and 20, gap 5 and strip 15 leaves 245, so
        // each half is 122.5.
        float othersHeight = getMeasuredHeight() - mLegendHeight - mLegendHeight2- basePadding - mXArea.height();
        mContentTopArea.left = mYAreaLeft.right;
        mContentTopArea.top = mYAreaLeft.top;
        mContentTopArea.right = mYAreaRight.left;
        mContentTopArea.bottom = mContentTopArea.top + othersHeight / 2;

        mContentBottomArea.left = mYAreaLeft.right;
        mContentBottomArea.top = mContentTopArea.bottom;
        mContentBottomArea.right = mYAreaRight.left;
        mContentBottomArea.bottom = mXArea.top;

        // The highlight spans both halves of the plot.
        highlightRenderer.setAreaRectF(mContentTopArea.left,mContentTopArea.top,mContentTopArea.right,mContentBottomArea.bottom);

    }

    /**
     * Replaces the list and both axis ranges and then redraws. The column layout and touch
     * positions are recomputed here once the view has been laid out, and again from onSizeChanged.
     */
    public void setData(FundsFlowHZViewBean entry) {
        if (entry != null) {
            mDatas.clear();
            mDatas.addAll(entry.getList_data());
            // The larger magnitude of the two balance extremes sets the left axis, so positive and
            // negative columns share one scale.
            float maxBanlance = getMax(Math.abs(entry.getMax_balance()), Math.abs(entry.getMin_balance()));
            pointLeft = MyComponentUtil.getEvenlyPoint(maxBanlance, yPointNumber);
            // Starting from the first entry lets the scan find real extremes; an empty list gives
            // 0 for both.
            float minHengZhi = mDatas.isEmpty() ? 0 : mDatas.get(0).getHengzhi();
            float maxHengZhi = minHengZhi;
            for (int i = 0; i < mDatas.size(); i++) {
                minHengZhi=Math.min(minHengZhi,mDatas.get(i).getHengzhi());
                maxHengZhi=Math.max(maxHengZhi,mDatas.get(i).getHengzhi());
            }

            pointRight = MyComponentUtil.getEvenlyPoint(maxHengZhi, minHengZhi, yPointNumber);
            balance_unit = entry.getBalance_unit();
            hengzhi_unit=entry.getHengzhi_unit();
            // Width is 0 before the first layout, and then onSizeChanged does this work instead.
            if (mContentTopArea.width() > 0) {
                calPadding();
            }
            // postInvalidate allows this to be called off the UI thread.
            postInvalidate();
        }
    }

    private float getMax(float balnce, float minBalance) {
        return Math.max(balnce, minBalance);
    }

    private void calPadding() {
        // If columns fit, the spare width becomes one gap before each column: width 300 and 50
        // columns of 3 give padding 3 and fill the row exactly. Otherwise the gap is fixed and
        // columns shrink: 120 entries in 300 with a 0.5 gap give width 2. The shrunk mColumnWidth
        // is kept for later calls.
        if (mContentTopArea.width() > mDatas.size() * mColumnWidth) {
            padding = (mContentTopArea.width() - mDatas.size() * mColumnWidth) / mDatas.size();
        } else {
            padding = WidgetUtil.dip2px(0.5f);
            mColumnWidth = (mContentTopArea.width() - padding * mDatas.size()) / mDatas.size();
        }
        calDataPos();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no entries only the centred no-data text is drawn, so the draw methods below always
        // have entries to index.
        if (mDatas.isEmpty()) {
            String noData = getContext().getString(R.string.noData);
            float measureText = mXyTextPaint.measureText(noData);
            canvas.drawText(noData, getMeasuredWidth() / 2 - measureText / 2, getMeasuredHeight() / 2, mXyTextPaint);
        } else {
            // The order sets stacking: grid under the bars, the line and fill over them, and the
            // highlight last on top.
            drawLegend(canvas);//绘制图例
            drawLegend2(canvas);//绘制第二行图例
            drawYLabel(canvas);
            drawXLabel(canvas);
            drawAxis(canvas);//绘制x y轴
            drawBar(canvas);
            drawLine(canvas);
            drawLimitLine(canvas);
        }
    }

    private void drawLegend(Canvas canvas) {
        //画左边的图例
        mLegendRectF.left = WidgetUtil.dip2px_115(35);
        // The swatch is as tall as one column, so it thins when calPadding shrinks the columns.
        mLegendRectF.top = mLegendHeight / 2 - mColumnWidth / 2;
        mLegendRectF.bottom = mLegendHeight / 2 + mColumnWidth / 2;
        mLegendRectF.right = mLegendRectF.left + WidgetUtil.dip2px_115(15);
        float rx = WidgetUtil.dip2px_115(1);
        mLegendPaint.setStyle(Paint.Style.FILL);
        mLegendPaint.setColor(barColor);
        canvas.drawRoundRect(mLegendRectF, rx, rx, mLegendPaint);
        //画文字
        float x = mLegendRectF.right + WidgetUtil.dip2px_115(10);
        float y = WidgetUtil.calcTextSuitBaseY(mLegendArea, mLegendTextPaint);
        canvas.drawText(balance_unit, x, y, mLegendTextPaint);

        //画右边的图例
        float measureText = mLegendTextPaint.measureText(hengzhi_unit);
        // The right legend is laid out leftward from the right edge: the unit text ends 35 scaled
        // units in, and the swatch ends 10 units left of the text.
        x = mYAreaRight.right - WidgetUtil.dip2px_115(35) - measureText;
        y = WidgetUtil.calcTextSuitBaseY(mLegendArea, mLegendTextPaint);
        canvas.drawText(hengzhi_unit, x, y, mLegendTextPaint);

        mLegendRectF.right = mYAreaRight.right - WidgetUtil.dip2px_115(35) - measureText - WidgetUtil.dip2px_115(10);
        mLegendRectF.top = mLegendHeight / 2 - mColumnWidth / 2;
        mLegendRectF.bottom = mLegendHeight / 2 + mColumnWidth / 2;
        mLegendRectF.left = mLegendRectF.right - WidgetUtil.dip2px_115(15);
        mLegendPaint.setStyle(Paint.Style.FILL);
        mLegendPaint.setColor(lineColor);
        canvas.drawRoundRect(mLegendRectF, rx, rx, mLegendPaint);

    }

    private void drawLegend2(Canvas canvas) {
        // This local shadows the column padding field; both captions sit this far in from the
        // outer edges.
        float padding = WidgetUtil.dip2px_115(10);
        float x = padding;
        float y = WidgetUtil.calcTextSuitBaseY(mLegendArea2, mXyTextPaint);
        canvas.drawText(textLeft, x, y, mXyTextPaint);

        float measureText1 = mXyTextPaint.measureText(textRight);
        x = mYAreaRight.right - padding - measureText1;
        y = WidgetUtil.calcTextSuitBaseY(mLegendArea2, mXyTextPaint);
        canvas.drawText(textRight, x, y, mXyTextPaint);

    }

    /**
     * 绘制x轴上的文字
     */
    private void drawXLabel(Canvas canvas) {
        int count = mDatas.size();
        for (int i = 0; i < count; i++) {
            String date = mDatas.get(i).getDate();
            float measureText = mXyTextPaint.measureText(date);
            float y = WidgetUtil.calcTextSuitBaseY(mXArea, mXyTextPaint);
            // Only the first, middle and last dates are drawn, aligned left, centre and right to
            // stay inside the strip; with two entries the middle index equals the last, and the
            // last branch wins.
            if (i == 0) {//第一个
                float x = mXArea.left;
                canvas.drawText(date, x, y, mXyTextPaint);
            } else if (i == count - 1) {//最后一个
                float x = mXArea.right - measureText;
                canvas.drawText(date, x, y, mXyTextPaint);
            } else if (i == count / 2) {
                float x = mXArea.centerX() - measureText / 2;
                canvas.drawText(date, x, y, mXyTextPaint);
            }
        }
    }

    /**
     * 绘制y轴上的文字
     */
    private void drawYLabel(Canvas canvas) {
        for (int i = 0; i < yPointNumber; i++) {
            // Ticks run from max at the top to min at the bottom in equal steps: max 100, min -100
            // and 5 ticks give 100, 50, 0, -50, -100. Adding half the text height centres each
            // label on its grid line.
            float distance = (pointLeft.getMax() - pointLeft.getMin()) / (yPointNumber - 1);
            String text = MyComponentUtil.convertTitle(distance,pointLeft.getMax() - i * distance);
            float measureText = mXyTextPaint.measureText(text);
            float textHeight = WidgetUtil.getTextHeight(mXyTextPaint);
            float aboutFor = (mYAreaLeft.bottom - mYAreaLeft.top) / (yPointNumber - 1) * i;
            float y = mYAreaLeft.top + aboutFor + textHeight / 2;
            float x = mYAreaLeft.right - measureText - basePadding;
            canvas.drawText(text, x, y, mXyTextPaint);
        }

        for (int i = 0; i < yPointNumber; i++) {
            float distance = (pointRight.getMax() - pointRight.getMin()) / (yPointNumber - 1);
            String text = MyComponentUtil.convertTitle(distance,pointRight.getMax() - i * distance);
            float aboutFor = (mYAreaRight.bottom - mYAreaRight.top) / (yPointNumber - 1) * i;
            float y = mYAreaRight.top + aboutFor + WidgetUtil.getTextHeight(mXyTextPaint) / 2;
            // Right labels start basePadding right of the plot, while the left ones end
            // basePadding short of it.
            float x = mYAreaRight.left + basePadding;
            canvas.drawText(text, x, y, mXyTextPaint);
        }
    }

    private void drawAxis(Canvas canvas) {
        //绘制y轴刻度
        for (int i = 0; i < yPointNumber; i++) {
            // Grid lines sit at the same heights as the y labels.
            float aboutFor = (mYAreaLeft.bottom - mYAreaLeft.top) / (yPointNumber - 1) * i;
            float y = mYAreaLeft.top + aboutFor;
            canvas.drawLine(mYAreaLeft.right, y, mYAreaRight.left, y, mXyAxisPaint);
        }
    }

    private void drawBar(Canvas canvas) {
        for (int i = 0; i < mDatas.size(); i++) {
            // Each column is preceded by one gap, the same layout calDataPos uses for centres.
            mBarRect.left = mContentTopArea.left + padding + mColumnWidth * i + padding * i;
            mBarRect.right = mBarRect.left + mColumnWidth;
            float balance = mDatas.get(i).getBalance();
            if (balance > 0) {
                // Positive values scale over the top half against the axis max: max 100, half
                // height 80 and balance 25 put the top 60 down, a column 20 high ending at the
                // zero line.
                float aboutFor = mContentTopArea.height() / pointLeft.getMax();
                mBarRect.top = mContentTopArea.top + ((pointLeft.getMax() - balance)) * aboutFor;
                mBarRect.bottom = mContentTopArea.bottom;
            } else {
                // Zero and negative balances hang from the zero line, scaled by the axis min; a
                // zero balance gets no height.
                float aboutFor = mContentBottomArea.height() / (0 - pointLeft.getMin());
                mBarRect.top = mContentBottomArea.top;
                mBarRect.bottom =mContentBottomArea.top+Math.abs(balance) * aboutFor;
            }
            canvas.drawRect(mBarRect, mBarPaint);
        }
    }

    public void drawLine(Canvas canvas) {
        mPathLine.reset();
        mPathShader.reset();
        // Each pass joins one point to the next, so fewer than two entries leave both paths empty.
        for (int i = 0; i < mDatas.size() - 1; i++) {
            float beginX = mContentTopArea.left + padding + mColumnWidth / 2f;
            float positionX = beginX + mColumnWidth * i + padding * i;
            float posZitionX = beginX + mColumnWidth * (i + 1) + padding * (i + 1);

            // The right axis spans both halves: max 3000, min 2800 and a plot 200 high place 2900
            // at 100 below the top.
            float aboutFor = (mContentTopArea.height()+mContentBottomArea.height()) / (pointRight.getMax() - pointRight.getMin());
            float positionY = mContentTopArea.top + (pointRight.getMax() - mDatas.get(i).getHengzhi()) * aboutFor ;
            float posZitionY = mContentTopArea.top + (pointRight.getMax() - mDatas.get(i + 1).getHengzhi()) * aboutFor;

            //画直线
            if (mPathLine.isEmpty()) {
                mPathLine.moveTo(positionX, positionY);
            }
            mPathLine.lineTo(positionX, positionY);
            mPathLine.lineTo(posZitionX, posZitionY);

            if (mPathShader.isEmpty()) {
                mPathShader.moveTo(positionX, positionY);
            }
            mPathShader.lineTo(positionX, positionY);
            mPathShader.lineTo(posZitionX, posZitionY);
            // After the last segment the fill path drops to the zero line and runs back under the
            // first column centre, closing the area below the line.
            if (i == mDatas.size() - 2){
                mPathShader.lineTo(posZitionX,  mContentTopArea.bottom);
                mPathShader.lineTo(beginX,  mContentTopArea.bottom);
                mPathShader.close();
            }

        }
        canvas.drawPath(mPathLine, mLineGradient);
        getShader();
        canvas.drawPath(mPathShader, mPaintShader);
    }

    private void getShader(){
        // The gradient is built once per size and reused on later draws. It fades from partly opaque
        // at y 0 to fully transparent at the bottom of the top half.
        if (mShader == null) {
            mShader = new LinearGradient(0, 0, 0,  mContentTopArea.bottom,
                    new int[]{Color.parseColor("#A6ffbe33"),Color.parseColor("#00ffbe33")},null, Shader.TileMode.CLAMP);
        }
        mPaintShader.setShader(mShader);
    }
    public void calDataPos() {
        mPts.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            // The column left edge used by drawBar plus half a column gives its centre.
            float x = mContentTopArea.left + padding + mColumnWidth  * i + padding * i + mColumnWidth / 2;
            mPts.put(i, x);
        }
    }

    /**
     * 获取触摸点对应的数据下标，并记录其x值
     */
    private int getIndex() {
        int index = 0;
        // Touches beyond either side of the plot clamp to the last or first entry.
        if (eventX > mContentTopArea.right) {
            index = mPts.size() - 1;
            highlightX = mPts.get(index);

        } else if (eventX < mContentTopArea.left) {
            index = 0;
            highlightX = mPts.get(index);
        } else {
            // Each column owns a slot of its width plus one gap, centred on it; a touch inside the
            // plot that lands in no slot leaves index 0 and the previous highlightX.
            for (int i = 0; i < mPts.size(); i++) {
                Float aFloat = mPts.get(i);
                mIndex[0] = aFloat- mColumnWidth/ 2-padding/2;
                mIndex[1] = aFloat + mColumnWidth/ 2+padding/2;
                if (eventX > mIndex[0] && eventX < mIndex[1]) {
                    index = i;
                    highlightX = aFloat;
                    break;
                }
            }
        }
        return index;
    }
    public void setOnTouch(OnTouch onTouch) {
        mOnTouch = onTouch;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Down and move both set the highlight position. The listener is told false while a
            // finger is on the view and true when it lifts or the gesture is cancelled.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                eventX = event.getX();
                mHighlightEnabled = true;
                if (mOnTouch != null) {
                    mOnTouch.onTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHighlightEnabled = false;
                if (mOnTouch != null) {
                    mOnTouch.onTouchEvent(true);
                }
                break;
        }
        invalidate();
        // Returning true keeps the following move and up events coming to this view.
        return true;
    }


    private void drawLimitLine(Canvas canvas) {
        // getIndex needs filled mPts, so the highlight is drawn only while a finger is down and
        // data exists.
        if (mHighlightEnabled&&!mDatas.isEmpty()){
            int index = getIndex();
            highlightRenderer.drawHighLight(canvas,highlightX,mDatas.get(index));
        }
    }

    public void setHighlightView(HighlightView highlightView) {
        if (highlightRenderer!=null){
            highlightRenderer.setHighlightView(highlightView);
        }
    }
}
