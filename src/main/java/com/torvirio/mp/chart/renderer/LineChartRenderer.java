/*
 * Draws each line data set as a path through its visible, revealed entries, with an optional fill,
 * circles, value labels and highlight crosshairs. drawData builds the line and fill paths together
 * in drawDataSet, breaking both at NaN values, and closeFill drops each finished fill segment down
 * to the fill formatter's baseline. mProvider is used for transforms and visible ranges, while
 * line data and the fill formatter come through getLineData and getFillFormatter, so subclasses
 * can take line data from elsewhere.
 */
package com.torvirio.mp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.torvirio.mp.chart.animation.ChartAnimator;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.formatter.FillFormatter;
import com.torvirio.mp.chart.formatter.YValueFormatter;
import com.torvirio.mp.chart.interfaces.BarLineScatterCandleDataProvider;
import com.torvirio.mp.chart.interfaces.LineDataProvider;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.utils.Transformer;
import com.torvirio.mp.chart.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the line data sets: the line through the visible points (broken at NaN values), the fill
 * down to the fill formatter's position, circles, values and a crosshair at highlights.
 */
public class LineChartRenderer extends DataRenderer {

    /**
     * Null when the protected constructor is used, so subclasses using that constructor need to
     * override getLineData and getFillFormatter, which read it.
     */
    protected LineDataProvider mChart;
    protected BarLineScatterCandleDataProvider mProvider;
    private final YValueFormatter mValueFormatter = new YValueFormatter();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mProvider = chart;
    }

    /** For charts that hold line data without being a LineDataProvider. */
    protected LineChartRenderer(BarLineScatterCandleDataProvider provider, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mProvider = provider;
    }

    protected LineData getLineData() {
        return mChart.getLineData();
    }

    protected FillFormatter getFillFormatter() {
        return mChart.getFillFormatter();
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, data, set);
            }
        }
    }

    /** The entries from one before the first visible x index to one after the last, as revealed. */
    private int[] visibleRange(LineDataSet set) {
        List<Entry> entries = set.getYVals();
        // Unlike the range used for bars and candles, this one clamps low at zero; entries are
        // assumed to be sorted by x index.
        int low = Math.max(mProvider.getLowestVisibleXIndex() - 1, 0);
        int high = mProvider.getHighestVisibleXIndex() + 1;
        // As entries are revealed by the animator, e.g. phaseX 0.3 over 50 x values, the range
        // stops at x index 15.
        high = (int) Math.min(high, Math.ceil(mProvider.getXValCount() * mAnimator.getPhaseX()));
        int from = 0;
        while (from < entries.size() && entries.get(from).getXIndex() < low) {
            from++;
        }
        int to = from;
        while (to < entries.size() && entries.get(to).getXIndex() <= high) {
            to++;
        }
        return new int[] {from, to};
    }

    protected void drawDataSet(Canvas c, LineData data, LineDataSet set) {
        Transformer trans = mProvider.getTransformer(set.getAxisDependency());
        List<Entry> entries = set.getYVals();
        int[] range = visibleRange(set);
        Path line = new Path();
        Path fill = new Path();
        // Without a fill formatter the fill drops to a baseline of 0; a NaN position from the
        // formatter suppresses the fill entirely.
        float fillMin = 0f;
        if (set.isDrawFilledEnabled() && getFillFormatter() != null) {
            fillMin = getFillFormatter().getFillLinePosition(set, data, mProvider.getYChartMax(), mProvider.getYChartMin());
        }
        float[] pt = new float[2];
        float[] base = new float[2];
        boolean open = false;
        float firstX = 0f;
        float lastX = 0f;
        for (int i = range[0]; i < range[1]; i++) {
            Entry e = entries.get(i);
            // A NaN value ends the current segment: its fill is closed and the next valid point
            // starts a new subpath, e.g. values at x 0, 1, NaN, 3, 4 give two segments, 0 to 1 and
            // 3 to 4, each with its own closed fill.
            if (Float.isNaN(e.getVal())) {
                if (open) {
                    closeFill(fill, firstX, lastX, fillMin, trans, base);
                }
                open = false;
                continue;
            }
            pt[0] = e.getXIndex();
            pt[1] = e.getVal() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(pt);
            if (!open) {
                line.moveTo(pt[0], pt[1]);
                fill.moveTo(pt[0], pt[1]);
                firstX = e.getXIndex();
                open = true;
            } else {
                line.lineTo(pt[0], pt[1]);
                fill.lineTo(pt[0], pt[1]);
            }
            lastX = e.getXIndex();
        }
        if (open) {
            closeFill(fill, firstX, lastX, fillMin, trans, base);
        }
        // The fill is drawn before the line so that the line stays on top.
        if (set.isDrawFilledEnabled() && !Float.isNaN(fillMin)) {
            drawFill(c, fill, set);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(line, mRenderPaint);
        if (set.isDrawCirclesEnabled()) {
            drawCircles(c, set, trans, range);
        }
    }

    private void closeFill(Path fill, float firstX, float lastX, float fillMin, Transformer trans, float[] pt) {
        // Goes down from the segment's last point to the baseline, across to below its first
        // point, and closes back up to that point; the array is reused as scratch space.
        pt[0] = lastX;
        pt[1] = fillMin;
        trans.pointValuesToPixel(pt);
        fill.lineTo(pt[0], pt[1]);
        pt[0] = firstX;
        pt[1] = fillMin;
        trans.pointValuesToPixel(pt);
        fill.lineTo(pt[0], pt[1]);
        fill.close();
    }

    /** Fills the area under the line with the fill color at the fill alpha. */
    protected void drawFill(Canvas c, Path fillPath, LineDataSet set) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        // The shader is cleared and the alpha set after the color, because setColor replaces the
        // alpha; the alpha is reset to 255 afterwards for later drawing.
        mRenderPaint.setShader(null);
        mRenderPaint.setColor(set.getFillColor());
        mRenderPaint.setAlpha(set.getFillAlpha());
        c.drawPath(fillPath, mRenderPaint);
        mRenderPaint.setAlpha(255);
    }

    private void drawCircles(Canvas c, LineDataSet set, Transformer trans, int[] range) {
        float[] pt = new float[2];
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = range[0]; i < range[1]; i++) {
            Entry e = set.getYVals().get(i);
            if (Float.isNaN(e.getVal())) {
                continue;
            }
            pt[0] = e.getXIndex();
            pt[1] = e.getVal() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(pt);
            // Circles whose pixel lies outside the content area are skipped; the hole is drawn at
            // half the circle's radius.
            if (!mViewPortHandler.isInBounds(pt[0], pt[1])) {
                continue;
            }
            mRenderPaint.setColor(set.getCircleColor());
            c.drawCircle(pt[0], pt[1], set.getCircleSize(), mRenderPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mRenderPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(pt[0], pt[1], set.getCircleSize() / 2f, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = getLineData();
        if (data == null) {
            return;
        }
        float[] pt = new float[2];
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            int[] range = visibleRange(set);
            // When more entries are visible than the chart's maximum visible count, that set's
            // values are left out, to avoid crowded text.
            if (range[1] - range[0] > mProvider.getMaxVisibleCount()) {
                continue;
            }
            Transformer trans = mProvider.getTransformer(set.getAxisDependency());
            for (int i = range[0]; i < range[1]; i++) {
                Entry e = set.getYVals().get(i);
                if (Float.isNaN(e.getVal())) {
                    continue;
                }
                pt[0] = e.getXIndex();
                pt[1] = e.getVal() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(pt);
                if (mViewPortHandler.isInBounds(pt[0], pt[1])) {
                    // The text baseline sits the circle size plus 4 pixels above the point, so it
                    // clears the circle.
                    c.drawText(mValueFormatter.getFormattedValue(e.getVal()), pt[0], pt[1] - set.getCircleSize() - 4f, mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** A vertical and a horizontal line through each highlighted value. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = getLineData();
        if (data == null) {
            return;
        }
        for (Highlight h : indices) {
            // The index refers to the position in LineData, not to the combined index order that
            // AJChartRenderer uses; sets that are missing or have highlighting off are skipped.
            LineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            float y = set.getYValForXIndex(h.getXIndex());
            if (Float.isNaN(y)) {
                continue;
            }
            float[] pt = new float[] {h.getXIndex(), y * mAnimator.getPhaseY()};
            mProvider.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            mHighlightPaint.setColor(set.getHighLightColor());
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
        }
    }
}
