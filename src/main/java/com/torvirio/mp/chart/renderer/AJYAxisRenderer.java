/*
 * Computes the label values of one y axis and draws its labels, grid lines, axis line and limit
 * lines. computeAxis must run before the render methods, because it stores the label values in the
 * axis's mEntries and mEntryCount, which they read back. Each value is turned into a pixel row
 * through the shared Transformer, and the drawing stays between the viewport's content edges. Each
 * render method except renderLimitLines returns early when the axis or its part is disabled.
 */
package com.torvirio.mp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.torvirio.mp.chart.components.AJYAxis;
import com.torvirio.mp.chart.components.LimitLine;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.utils.Transformer;
import com.torvirio.mp.chart.utils.Utils;
import com.torvirio.mp.chart.utils.ViewPortHandler;

/**
 * Draws a y axis of the stock charts: computes the label values of the range (round steps, or
 * evenly spread, or max/base/min, or only the max with its unit) and draws labels, grid lines,
 * axis line and limit lines.
 */
public class AJYAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected AJYAxis mYAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    /**
     * Four paints are kept so that labels, grid, axis line and limit lines can each keep their own
     * settings between frames.
     */
    public AJYAxisRenderer(ViewPortHandler viewPortHandler, AJYAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /** Computes the label values (mEntries) for the range from yMin to yMax. */
    public void computeAxis(float yMin, float yMax) {
        // The cases are checked in priority order: show-only-max, then max/base/min (only when a
        // base value is set), then evenly spread labels, then round steps.
        if (mYAxis.getShowOnlyMax() != null) {
            setEntries(new float[] {yMax});
        } else if (mYAxis.isShowBaseValueAndMaxmin() && !Float.isNaN(mYAxis.getBaseValue())) {
            setEntries(new float[] {yMin, mYAxis.getBaseValue(), yMax});
        } else if (mYAxis.isYlabelStatic() || mYAxis.getCustomLabelCount() > 0) {
            int count = mYAxis.getLabelCount();
            float[] entries = new float[count];
            // Evenly spread labels always include both ends, e.g. count 5 over 0 to 100 gives a
            // step of 25 and the labels 0, 25, 50, 75, 100.
            float step = (yMax - yMin) / (count - 1);
            for (int i = 0; i < count; i++) {
                entries[i] = yMin + step * i;
            }
            setEntries(entries);
        } else {
            computeRoundSteps(yMin, yMax);
        }
    }

    private void setEntries(float[] entries) {
        // The label values are written straight into the axis; the formatter and the render
        // methods read them from there.
        mYAxis.mEntries = entries;
        mYAxis.mEntryCount = entries.length;
    }

    /** Labels at round steps (1, 2, 5 times a power of ten) within the range. */
    private void computeRoundSteps(float yMin, float yMax) {
        double range = Math.abs(yMax - yMin);
        int labelCount = mYAxis.getLabelCount();
        // A zero label count, an empty range or an infinite range leaves the axis with no labels.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            setEntries(new float[] {});
            return;
        }
        double rawInterval = range / labelCount;
        // For example, yMin 3, yMax 97 and 6 labels give a raw interval of about 15.67, a
        // magnitude of 10 and a residual of 1.567, so the interval is 20.
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawInterval)));
        double residual = rawInterval / magnitude;
        double interval = residual > 5 ? 10 * magnitude : residual > 2 ? 5 * magnitude : residual > 1 ? 2 * magnitude : magnitude;
        // Only multiples of the interval that lie inside the range are used; for 3 to 97 with an
        // interval of 20, first is 20 and last is 80, so the labels are 20, 40, 60 and 80.
        double first = Math.ceil(yMin / interval) * interval;
        double last = Math.floor(yMax / interval) * interval;
        int n = 0;
        // The bound gets a thousandth of an interval of slack, so that rounding in the repeated
        // additions cannot drop the last label.
        for (double f = first; f <= last + interval / 1000; f += interval) {
            n++;
        }
        float[] entries = new float[n];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) {
            entries[i] = (float) f;
        }
        setEntries(entries);
        // Decimals follow from the step, e.g. an interval of 0.05 gives ceil(1.30) = 2 decimals;
        // intervals of 1 or more show none.
        mYAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        // Outside labels align toward the content edge and inside labels align away from it, so
        // that in either case the text ends up next to the axis.
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xPos;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            xPos = outside ? mViewPortHandler.contentLeft() - mYAxis.getXOffset()
                    : mViewPortHandler.contentLeft() + mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            xPos = outside ? mViewPortHandler.contentRight() + mYAxis.getXOffset()
                    : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        }
        // The height of a digit is used to center labels on their value and to keep them within
        // the content area.
        int textHeight = Utils.calcTextHeight(mAxisLabelPaint, "8");
        float[] pts = new float[2];
        int count = mYAxis.mEntryCount;
        // Without the top label, the last entry is dropped; every branch of computeAxis puts the
        // largest value last.
        if (!mYAxis.isDrawTopYLabelEntryEnabled() && mYAxis.getShowOnlyMax() == null) {
            count--;
        }
        for (int i = 0; i < count; i++) {
            pts[0] = 0;
            pts[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(pts);
            String text = mYAxis.getFormattedLabel(i);
            if (mYAxis.getShowOnlyMax() != null) {
                // The show-only-max text is added after the formatted maximum.
                text = text + mYAxis.getShowOnlyMax();
            }
            float y;
            if (outside) {
                // Outside labels are centered on their value, then clamped so the text neither
                // rises above the content top nor falls below its bottom.
                y = pts[1] + textHeight / 2f;
                y = Math.max(y, mViewPortHandler.contentTop() + textHeight);
                y = Math.min(y, mViewPortHandler.contentBottom());
            } else {
                // inside the content: above the value's line, or below it at the top edge
                y = pts[1] - 2f;
                if (y - textHeight < mViewPortHandler.contentTop()) {
                    y = pts[1] + textHeight + 2f;
                }
            }
            mAxisLabelPaint.setColor(mYAxis.getTextColor(i));
            c.drawText(text, xPos, y, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        float[] pts = new float[2];
        Path path = new Path();
        // A single path is reset and reused for each grid line across the content width.
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            pts[0] = 0;
            pts[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(pts);
            path.reset();
            path.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            path.lineTo(mViewPortHandler.contentRight(), pts[1]);
            c.drawPath(path, mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        // The axis line is drawn on the content edge on its dependency's side.
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft()
                : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    public void renderLimitLines(Canvas c) {
        float[] pts = new float[2];
        Path path = new Path();
        // Limit lines are drawn whether or not the axis is enabled, and each one sets its own
        // color, width and dash before drawing.
        for (LimitLine l : mYAxis.getLimitLines()) {
            pts[0] = 0;
            pts[1] = l.getLimit();
            mTrans.pointValuesToPixel(pts);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            path.reset();
            path.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            path.lineTo(mViewPortHandler.contentRight(), pts[1]);
            c.drawPath(path, mLimitLinePaint);
        }
    }
}
