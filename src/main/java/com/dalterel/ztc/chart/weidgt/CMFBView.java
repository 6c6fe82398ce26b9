/*
 * Draws a chart of price buckets as horizontal bars, with price on the vertical axis and percent
 * on the horizontal axis, plus dashed lines for the average and close price. setData fixes the
 * price range, the percent range and the bucket list, then asks for a redraw. onSizeChanged runs
 * calcAreas to split the view into a legend strip, a left label column, a bottom label strip, a
 * right column and the plot area. onDraw then reads both: the ranges from setData and the areas
 * from calcAreas. Before setData gets usable data, only a placeholder text is drawn.
 */
package com.dalterel.ztc.chart.weidgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.bean.CMFBDetailBean;
import com.dalterel.ztc.chance.util.WidgetUtil;
import com.dalterel.ztc.chart.render.CMFBLegendRenderer;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;
import com.dalterel.ztc.widget.widgetutil.MyPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * CMF图
 */
public class CMFBView extends View {

    /**
     * Draws the grid and axis lines; drawAxis sets its color before each use.
     */
    private Paint xyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by every label and the placeholder text, so each caller sets its own color before
     * drawing.
     */
    private Paint xyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 图例渲染
     */
    private CMFBLegendRenderer legendRenderer;

    /**
     * 横坐标(百分比)位置范围
     */
    private RectF xArea;
    /**
     * 纵坐标(价格)位置范围
     */
    private RectF yArea;
    /**
     * 内容区范围
     */
    private RectF contentArea;

    /**
     * 横坐标标识高度
     */
    private float xHeight;
    /**
     * 纵坐标标识宽度
     */
    private float yWidth;
    /**
     * 右侧坐标标识宽度
     */
    private float rWidth;

    /**
     * The price range mapped onto the height of yArea; both values are set only by setData.
     */
    private float max_price;
    private float min_price;
    /**
     * The right end of the horizontal axis, in percent.
     */
    private float profit_percent;

    private List<CMFBDetailBean.ListBean> datas = new ArrayList<>();
    /**
     * Tick counts: 6 x ticks make 5 equal spans, and 7 y ticks make 6 spans.
     */
    private int xPointNumber;
    private int yPointNumber;

    private int defaultXyColor = Color.GRAY;

    private int basePadding = 4;

    private Paint mPaintAvg = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaintClose = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Path mPathAvg;
    private Path mPathClose;

    private float avgPrice;
    private float closePrice;
    private int avgColor;
    private int closePriceColor;

    public CMFBView(Context context) {
        this(context, null);
    }

    public CMFBView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the colors, paints, paths, areas and fixed label sizes that later calls read; the
     * legend renderer gets the same average, close and axis colors as the lines.
     */
    public CMFBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //图例渲染
        legendRenderer = new CMFBLegendRenderer(context);
        avgColor = ContextCompat.getColor(context, R.color.yellow);
        legendRenderer.setAvgColor(avgColor);
        closePriceColor = ContextCompat.getColor(context, R.color.color419dd3);
        legendRenderer.setClosePriceColor(closePriceColor);
        defaultXyColor = ContextCompat.getColor(context, R.color.colorGray);
        legendRenderer.setUpdated_dateXyColor(defaultXyColor);

        //x,y轴画笔颜色
        xyTextPaint.setColor(ContextCompat.getColor(context, R.color.colorGray));
        //x,y轴测量文字大小
        xyTextPaint.setTextSize(WidgetUtil.size2sp(10.0f, getContext()));
        basePadding = WidgetUtil.dip2px(5.0f);

        //图片线画笔大小
        linePaint.setStrokeWidth(WidgetUtil.dip2px(1.0f));

        //x,y轴线画笔粗细
        int mUnderLineHeight = (int)getResources().getDimension(R.dimen.underline_height);
        xyPaint.setStrokeWidth(mUnderLineHeight);

        //Path
        mPathAvg = new Path();
        mPathClose = new Path();

        //初始化工具类
        WidgetUtil.init(context);

        //三个区域
        xArea = new RectF();
        yArea = new RectF();
        contentArea = new RectF();
        //初始化标识宽高
        xHeight = WidgetUtil.dip2px(35.0f);
        yWidth = WidgetUtil.dip2px(30.0f);
        rWidth = WidgetUtil.dip2px(50.0f);
        //二条水平线

        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{WidgetUtil.dip2px(2.0f), WidgetUtil.dip2px(2.0f)}, 0f);
        // Both limit-line paints share one dash pattern: 2dp drawn, then 2dp gap.
        mPaintAvg.setStyle(Paint.Style.STROKE);
        mPaintAvg.setPathEffect(dashPathEffect);
        mPaintAvg.setStrokeWidth(WidgetUtil.dip2px(0.5f));
        mPaintAvg.setColor(avgColor);
        mPaintClose.setStyle(Paint.Style.STROKE);
        mPaintClose.setPathEffect(dashPathEffect);
        mPaintClose.setStrokeWidth(WidgetUtil.dip2px(0.5f));
        mPaintClose.setColor(closePriceColor);

        // The percent range before any data arrives: ceil(9.5) = 10.
        profit_percent = (float)(Math.ceil(9.5f));
        xPointNumber = 6;
        yPointNumber = 7;
    }

    /**
     * Ignores a null bean or a null list, so the previous chart stays in place. Otherwise it
     * rebuilds the ranges and the buckets, then invalidates.
     */
    public void setData(CMFBDetailBean data) {
        if (data != null && data.getList_data() != null) {
            //设置图例说明
            legendRenderer.setUpdate_description(data.getUpdate_description());

            List<CMFBDetailBean.ListBean> listBeans = data.getList_data();
            float maxPrice = data.getMax_price();
            // The scan starts from the bean's max price, so that value is always part of the
            // range, together with every bucket's average price.
            float minPrice = maxPrice;

            for (int i = 0; i < listBeans.size(); i++) {
                maxPrice = Math.max(maxPrice, listBeans.get(i).getAvg_price());
                minPrice = Math.min(minPrice, listBeans.get(i).getAvg_price());
            }
            // The raw min and max are passed to MyComponentUtil.getPoint together with the number
            // of vertical spans, and its result becomes the drawn range.
            MyPoint myPoint = MyComponentUtil.getPoint(maxPrice, minPrice, yPointNumber - 1, 1.01f);

            max_price = myPoint.getMax();
            min_price = myPoint.getMin();

            // The axis reaches 20% past the largest percent, rounded up. For example, 8.3 × 1.2 =
            // 9.96, which ceils to 10.
            profit_percent = (float)(Math.ceil(data.getMax_profitpercent() * 1.2f));
            // Buckets replace what is already held, so only the latest buckets are drawn.
            datas.clear();
            datas.addAll(data.getList_data());

            // Read only by drawLimitLine for the two dashed lines.
            avgPrice = data.getAvg_price();
            closePrice = data.getClose_price();

            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The default size is 50dp on each side. resolveSize keeps the parent's exact size, caps
        // the default at an at-most size, and falls back to 50dp when the size is unspecified.
        int desired = (int) WidgetUtil.convertDpToPixel(50);
        int width, height;
        //按默认大小结合父容器的测量规则取宽高，且不小于建议的最小值
        width = Math.max(getSuggestedMinimumWidth(), resolveSize(desired, widthMeasureSpec));
        height = Math.max(getSuggestedMinimumHeight(), resolveSize(desired, heightMeasureSpec));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The areas depend on the measured size, so they are rebuilt on every size change.
        calcAreas();
    }

    private void calcAreas() {
        //初始化图例区域
        legendRenderer.setLegendRectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getPaddingTop());

        yArea.left = getPaddingLeft();
        yArea.top = (getPaddingTop() + legendRenderer.getLegendRectF().bottom);
        yArea.right = (getPaddingLeft() + yWidth);
        yArea.bottom = getMeasuredHeight() - getPaddingBottom() - xHeight;

        xArea.left = (getPaddingLeft() + yWidth);
        // rWidth is kept free on the right so the limit-line values fit beside the plot.
        xArea.right = getMeasuredWidth() - getPaddingRight() - rWidth;
        xArea.bottom = (getMeasuredHeight() - getPaddingBottom());
        xArea.top = xArea.bottom - xHeight;

        contentArea.left = yArea.right;
        contentArea.right = getMeasuredWidth() - getPaddingRight() - rWidth;
        contentArea.top = legendRenderer.getLegendRectF().bottom;
        // The plot area ends where the bottom label strip begins.
        contentArea.bottom = xArea.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (datas.isEmpty()) {
            // The text starts at the center point, so it sits right of center.
            canvas.drawText("暂无数据", getMeasuredWidth() / 2, getMeasuredHeight() / 2, xyTextPaint);
        } else {
            // Order matters: the grid goes down first, the bars are drawn over it, and the limit
            // lines go on top of everything.
            canvas.save();
            //图例
            legendRenderer.drawLegend(canvas);

            //绘制横纵坐标线
            drawAxis(canvas);
            //绘制横坐标标识
            drawXLabel(canvas);
            //绘制纵坐标标识
            drawYLabel(canvas);
            //绘制图形
            drawLines(canvas);
            //均价线和收盘价线
            drawLimitLine(canvas);

            canvas.restore();
        }
    }

    private void drawXLabel(Canvas canvas) {
        for (int i = 0; i < xPointNumber; i++) {
            // Ticks split the plot width evenly. With a 500px width and 5 spans, tick i sits at
            // 100·i px from the left edge.
            float startX = (contentArea.right - contentArea.left) / (float) (xPointNumber - 1) * i;
            //起始点
            startX = contentArea.left + startX;
            //分隔值(百分比)
            float space = (this.profit_percent / (xPointNumber - 1));
            //标识内容
            String xyLable = MyComponentUtil.convertTitle(space, i * space);
            String xAxis = String.format("%s%s", xyLable, "%");
            float textWidth = xyTextPaint.measureText(xAxis);

            //底部额度线计算基准y值
            float baseY = WidgetUtil.calcTextSuitBaseY(xArea, xyTextPaint);
            //startX减去文字宽度的一半让标识位于竖线中
            startX = startX - textWidth / 2;
            //标识画笔
            xyTextPaint.setColor(defaultXyColor);
            canvas.drawText(xAxis, startX, baseY, xyTextPaint);
        }
    }


    private void drawYLabel(Canvas canvas) {
        for (int i = 0; i < yPointNumber; i++) {
            // Ticks are spaced down from the top, and labels count down from max_price in steps of
            // (max − min)/6.
            float startY = (yArea.bottom - yArea.top) / (float) (yPointNumber - 1) * i;
            startY = yArea.top + startY;
            float space = (max_price - min_price) / (yPointNumber - 1);
            String yAxis = MyComponentUtil.convertTitle(space, max_price - i * space);
            float textWidth = xyTextPaint.measureText(yAxis);
            //第一个标识下移一个文字高度，避免超出顶部
            if (i == 0) {
                // At the top edge the baseline would leave the label above the area, so it is
                // pushed down by one text height plus 3dp.
                float topHeight = WidgetUtil.getTextHeight(xyTextPaint);
                startY = yArea.top + topHeight + WidgetUtil.dip2px(3);
            }
            // The last tick, min_price at the bottom, gets no label, which keeps it clear of the
            // percent labels.
            if (i != yPointNumber - 1) {
                xyTextPaint.setColor(defaultXyColor);
                // Labels are right-aligned against the left axis, with basePadding as a gap.
                canvas.drawText(yAxis, yArea.right - textWidth - basePadding, startY, xyTextPaint);
            }

        }
    }


    /**
     * Each bucket becomes a bar from the left axis. Its height comes from its average price and
     * its length from its percent.
     */
    private void drawLines(Canvas canvas) {
        for (int i = 0; i < datas.size(); i++) {
            // Price maps top-down: with yArea from 0 to 300, max 12, min 10 and avg 11, y = (12 −
            // 11) × 150 = 150.
            float stopy = (yArea.bottom - yArea.top) / (max_price - min_price);
            float startY = yArea.top + (max_price - datas.get(i).getAvg_price()) * stopy;
            stopy = (contentArea.right - contentArea.left) / this.profit_percent;
            // With a 500px plot width, profit_percent 10 and percent 4, the bar ends 200px right
            // of the left edge.
            float stopx = contentArea.left + datas.get(i).getPercent() * stopy;
            //根据涨跌标识取线颜色
            int lineColor = "up".equals(datas.get(i).getColor_flag()) ? Color.parseColor("#cc2929") : Color.parseColor("#35aa11");
            // A color flag of exactly "up" gives one color, and any other flag, or none, gives the
            // other.
            linePaint.setColor(lineColor);
            canvas.drawLine(contentArea.left, startY, stopx, startY, linePaint);
        }
    }

    private void drawAxis(Canvas canvas) {
        for (int i = 0; i < xPointNumber; i++) {
            float startX = (contentArea.right - contentArea.left) / (float) (xPointNumber - 1) * i;
            //起始点
            startX = contentArea.left + startX;
            float startY = contentArea.top;
            float stopY = contentArea.bottom;

            //标识画笔
            xyPaint.setColor(Color.parseColor("#eeeeee"));
            // Tick 0 is skipped because the left axis, drawn below in a darker color, covers that
            // position.
            if (i > 0)
                canvas.drawLine(startX, startY, startX, stopY, xyPaint);
        }
        xyPaint.setColor(Color.parseColor("#a0a0a0"));

        //左轴
        canvas.drawLine(yArea.right, yArea.top, yArea.right, yArea.bottom, xyPaint);
        //底部
        canvas.drawLine(contentArea.left, contentArea.bottom, contentArea.right, contentArea.bottom, xyPaint);
    }

    /**
     * Draws the average and close prices as dashed lines across the plot, each with its value
     * printed in the right column at the same height.
     */
    private void drawLimitLine(Canvas canvas) {
        float padding = WidgetUtil.dip2px(10);
        // 平均线
        float stopy = (yArea.bottom - yArea.top) / (max_price - min_price);
        // This measures from the bottom: y = bottom − (price − min) × scale. The result matches
        // the top-down mapping in drawLines.
        float startY = yArea.bottom - (avgPrice - min_price) * stopy;

        mPathAvg.reset();
        mPathAvg.moveTo(contentArea.left, startY);
        mPathAvg.lineTo(contentArea.right, startY);
        // Closing a two-point path only adds the return segment along the same line, so it still
        // draws as one dashed line.
        mPathAvg.close();
        canvas.drawPath(mPathAvg, mPaintAvg);

        String xPLine = String.valueOf(avgPrice);
        xyTextPaint.measureText(xPLine);
        //标识画笔
        xyTextPaint.setColor(avgColor);
        // Half the text height is added to the baseline so the value is vertically centered on its
        // line, 10dp right of the plot.
        canvas.drawText(xPLine, contentArea.right + padding, WidgetUtil.getTextHeight(xyTextPaint) / 2 + startY, xyTextPaint);

        // 前一收盘价
        stopy = (yArea.bottom - yArea.top) / (max_price - min_price);
        // Same mapping as for the average line, applied to the previous close price.
        startY = yArea.bottom - (closePrice - min_price) * stopy;

        mPathClose.reset();
        mPathClose.moveTo(contentArea.left, startY);
        mPathClose.lineTo(contentArea.right, startY);
        mPathClose.close();
        canvas.drawPath(mPathClose, mPaintClose);

        xPLine = String.valueOf(closePrice);
        xyTextPaint.measureText(xPLine);
        //标识画笔
        xyTextPaint.setColor(closePriceColor);
        canvas.drawText(xPLine, contentArea.right + padding, WidgetUtil.getTextHeight(xyTextPaint) / 2 + startY, xyTextPaint);


    }
}
