/*
 * Draws a combined bar and line chart on top of the grid, axis and legend that FundsComponent
 * paints. It shows up to three bars, each scaled by mMax from its entry's bar value, and a
 * polyline of each entry's line value scaled by the right-axis range in mPointRight, plus
 * right-axis labels, x labels and a right-hand legend. onChildOnDraw first recomputes the column
 * gap from the current width and then runs the drawing steps in a fixed order. drawBuyBackBar
 * trims the shared mList to its last three entries, and drawLine reads that trimmed list
 * afterwards, so the bar step must run first. The bars and getLineX share the same three column
 * slots.
 */
package com.dalterel.ztc.widget.funds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.finace.YeJiTongBinUtil;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;

public class FundsBuyBackComponent extends FundsComponent {
    private Paint mBarPaint;
    private Paint mLabelPaint;
    private RectF mBarRect;
    /**
     * Gap on each side of every column, recomputed at the start of each draw from the current
     * width.
     */
    private float mSpacePadding = 0;
    private Path mPathLine;
    private Paint mPaintLine;
    /**
     * Stroke paint for the outer ring of each line marker; mPathPoint fills the white disc inside
     * it.
     */
    private Paint mPathCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPathPoint;
    private Path mPathRightLine = new Path();
    private Paint mYRightPaint;
    private Rect mYRightRect;

    public FundsBuyBackComponent(Context context) {
        this(context, null);
    }

    public FundsBuyBackComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundsBuyBackComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        // super runs first and reads the attributes, so textSize already holds the styled value (0
        // if that attribute was absent) when the text paints below use it.
        super(context, attrs, defStyleAttr);
        mPathCircle.setStyle(Paint.Style.STROKE);
        mPathCircle.setStrokeWidth(YeJiTongBinUtil.dp2px(context, 1));
        mPathCircle.setAntiAlias(true);
        mPathCircle.setColor(ContextCompat.getColor(getContext(), R.color.color6cd0df));

        mPathPoint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPathPoint.setStyle(Paint.Style.FILL);
        mPathPoint.setAntiAlias(true);
        mPathPoint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

        mYRightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mYRightPaint.setStyle(Paint.Style.FILL);
        mYRightPaint.setAntiAlias(true);
        mYRightPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mYRightPaint.setTextSize(textSize);
        mYRightRect = new Rect();

        mBarRect = new RectF();
        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setAntiAlias(true);
        mBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.color6ca2df));

        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLabelPaint.setStyle(Paint.Style.FILL);
        mLabelPaint.setAntiAlias(true);
        mLabelPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
        mLabelPaint.setTextSize(textSize);

        mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintLine.setStyle(Paint.Style.STROKE);
        mPaintLine.setAntiAlias(true);
        mPaintLine.setColor(ContextCompat.getColor(getContext(), R.color.color6cd0df));
        mPaintLine.setStrokeWidth(YeJiTongBinUtil.dp2px(context, 1));
        mPathLine = new Path();

    }

    @Override
    protected void onChildOnDraw(Canvas canvas) {

        // Each of the three columns has one gap on each side, so six gaps share the width left
        // after the columns. A width of 600 and a column width of 60 give (600-180)/6 = 70, with
        // columns starting at 70, 270 and 470 and centred at 100, 300 and 500.
        mSpacePadding = (getWidth() - mColumnWidth * 3) / 6f;


        //绘制右边Y轴坐标值
        drawRightYLabels(canvas);

        //绘制X轴坐标值
        drawAxisLabels(canvas);

        //绘制回购柱形图
        drawBuyBackBar(canvas);

        //绘制折线图
        drawLine(canvas);

        //绘制右边内容描述
        drawRightDescription(canvas);


    }

    private void drawRightYLabels(Canvas canvas) {
        // Six ticks run upward from mPointRight's min in steps of getSpace. Tick 0 sits on the
        // bottom axis and is skipped, so five labels match the five grid lines.
        for (int i = 0; i <= 5; i++) {
            //获取Y轴对应坐标的缩放比例
            String text = MyComponentUtil.convertTitle(mPointRight.getSpace(), mPointRight.getMin() + mPointRight.getSpace() * i);
            //测量高度，用于text居中
            mYRightPaint.getTextBounds(text, 0, text.length(), mYRightRect);
            // The baseline is the tick's grid line, i fifths of the table height above its bottom,
            // plus the text height and 10px, which places the label just below its line.
            float y = mOffsetTop + mTitleHeight + mTableHeight - i * mTableHeight / 5f + mYRightRect.height() + 10;
            float dimension = getResources().getDimension(R.dimen.dip_2dp);
            if (i != 0) {
                // Right-aligned, ending 2dp short of the right edge.
                canvas.drawText(text, getWidth() - mYRightRect.width() - dimension, y, mYRightPaint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        for (int i = 0; i < mXLabelList.size(); i++) {
            String date = mXLabelList.get(i).getDate();
            float wx = mLabelPaint.measureText(date);
            Paint.FontMetrics fontMetrics = mLabelPaint.getFontMetrics();
            // Baseline that centres the text vertically within the label strip; the next line
            // shifts it below the table.
            float y = mLabelHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;

            y = mOffsetTop + mTitleHeight + mTableHeight + y;

            float x;
            // Index 0 centres on the first column and index 1 on the view centre, which equals the
            // middle column's centre; every later index centres on the third column.
            if (i == 0) {
                //第一个Label居中于左边第一根柱子
                x = mSpacePadding + mColumnWidth / 2 - wx / 2;
            } else if (i == 1) {
                x = getWidth() / 2 - wx / 2;
            } else {
                //最后一个Label居中于右边第三根柱子
                x = mSpacePadding * 5 + mColumnWidth * 2 + mColumnWidth / 2 - wx / 2;
            }
            canvas.drawText(date, x, y, mLabelPaint);
        }
    }

    private void drawBuyBackBar(Canvas canvas) {
        //只显示最后3个数据
        if (mList.size() > 3) {
            // Reassigns the shared mList to a view of its last three entries, and drawLine later
            // reads the same field, so both layers show these entries. A list of three or fewer is
            // left as it is.
            mList = mList.subList(mList.size() - 3, mList.size());
        }
        for (int i = 0; i < mList.size(); i++) {
            float left;
            if (i == 0) {
                //第一个Label认为是最左边
                left = mSpacePadding;
            } else if (i == 1) {
                // Pad plus column plus two pads gives the second column's left edge; with the
                // numbers above, 70 + 60 + 140 = 270.
                left = mSpacePadding + mColumnWidth + mSpacePadding * 2;
            } else {
                //最后一个Label认为是最右边
                left = getWidth() - mSpacePadding - mColumnWidth;
            }
            mBarRect.left = left;
            mBarRect.right = left + mColumnWidth;
            // Bar height is bar * (tableHeight / mMax), measured up from the table bottom: with
            // mMax 100 and a 125px table, a bar of 40 becomes 50px. A zero mMax gives a flat bar
            // instead of dividing by zero.
            mBarRect.top = mOffsetTop + mTitleHeight + mTableHeight - (mMax == 0 ? 0 : mList.get(i).getBar() * (mTableHeight / mMax));
            mBarRect.bottom = mOffsetTop + mTitleHeight + mTableHeight;
            canvas.drawRect(mBarRect, mBarPaint);

            //柱形图上端显示数值
            String text = String.valueOf(mList.get(i).getBar());
            Paint.FontMetricsInt fontMetrics = mLabelPaint.getFontMetricsInt();
            float x = mBarRect.left + mColumnWidth / 2 - mLabelPaint.measureText(text) / 2;
            // Baseline placed so the value text sits above the bar top.
            float y = mBarRect.top + fontMetrics.descent - (fontMetrics.bottom - fontMetrics.top) / 2;
            float minY = mOffsetTop + mTitleHeight + getPaddingTop();
            // When a tall bar would push the value above the bottom of the title strip plus the
            // top padding, the text moves down so that it starts at that limit instead.
            if (y < minY) {
                y = minY - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
            }
            canvas.drawText(text, x, y, mLabelPaint);
        }
    }

    /**
     * Centre x of column i, matching the bar slots: 100, 300 and 500 in the width-600 example. Any
     * index above 1 maps to the third column.
     */
    private float getLineX(int i) {
        float x;
        if (i == 0) {
            x = mSpacePadding + mColumnWidth / 2;
        } else if (i == 1) {
            x = mSpacePadding + mSpacePadding * 2 + mColumnWidth + mColumnWidth / 2;
        } else {
            x = getWidth() - mSpacePadding - mColumnWidth / 2;
        }
        return x;
    }

    private void drawLine(Canvas canvas) {
        //折线点的换算比例
        float value = mTableHeight / (mPointRight.getMax() - mPointRight.getMin());
        mPathLine.reset();
        //画折线段
        for (int i = 0; i < mList.size() - 1; i++) {
            float startX = getLineX(i);
            float stopX = getLineX(i + 1);
            float startY = mOffsetTop + mTitleHeight + mTableHeight - (mList.get(i).getLine() - mPointRight.getMin()) * value;
            float stopY = mOffsetTop + mTitleHeight + mTableHeight - (mList.get(i + 1).getLine() - mPointRight.getMin()) * value;
            mPathLine.moveTo(startX, startY);
            mPathLine.lineTo(stopX, stopY);
            canvas.drawPath(mPathLine, mPaintLine);
        }

        //画折线点
        for (int i = 0; i < mList.size(); i++) {
            float pointX = getLineX(i);
            float pointY = mOffsetTop + mTitleHeight + mTableHeight - (mList.get(i).getLine() - mPointRight.getMin()) * value;
            canvas.drawCircle(pointX, pointY, 8, mPathCircle);
            canvas.drawCircle(pointX, pointY, 6, mPathPoint);
        }

    }

    /**
     * Right-aligned legend for the line series. Its label ends flush with the right edge and is
     * centred vertically in the title strip, with a 24dp sample line placed 5dp to the left of the
     * text and a marker at the line's midpoint. It uses the same paints as the chart line.
     */
    public void drawRightDescription(Canvas canvas) {
        String text = getResources().getString(R.string.RepurchaseAveragePrice);
        Paint.FontMetricsInt fontMetrics = mLabelPaint.getFontMetricsInt();
        float y = mOffsetTop + mTitleHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
        float width = mLabelPaint.measureText(text);
        canvas.drawText(text, getWidth() - width, y, mLabelPaint);

        float rightLegendWidth = getResources().getDimension(R.dimen.dip_24dp);
        float rightLegendSpace = getResources().getDimension(R.dimen.dip_5dp);
        // The sample line sits at the vertical centre of the title strip, not on the text
        // baseline.
        y = mOffsetTop + mTitleHeight / 2;
        mPathRightLine.moveTo(getWidth() - width - rightLegendWidth - rightLegendSpace, y);
        mPathRightLine.lineTo(getWidth() - width - rightLegendSpace, y);
        canvas.drawPath(mPathRightLine, mPaintLine);
        float pointX = getWidth() - width - rightLegendSpace - rightLegendWidth / 2;
        float pointY = y;
        canvas.drawCircle(pointX, pointY, 8, mPathCircle);
        canvas.drawCircle(pointX, pointY, 6, mPathPoint);
    }


}
