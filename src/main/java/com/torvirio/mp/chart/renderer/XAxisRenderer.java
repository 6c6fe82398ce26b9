/*
 * Lays out and paints the x axis from an XAxis model. computeAxis has to run whenever the x values
 * change: it measures the label size into the axis and hands the values to it, and the three
 * render methods read them back from there. Labels and grid lines step through the values by the
 * axis's mAxisLabelModulus. Each index is turned into a pixel column with the Transformer, and any
 * column outside the content's horizontal bounds is skipped.
 */
package com.torvirio.mp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.SparseArray;

import com.torvirio.mp.chart.components.AJXAxis;
import com.torvirio.mp.chart.components.XAxis;
import com.torvirio.mp.chart.utils.Transformer;
import com.torvirio.mp.chart.utils.Utils;
import com.torvirio.mp.chart.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the x axis: its line, a grid line and a label at every modulus-th x value.
 */
public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    /**
     * Maps (x index, value) pairs to pixels. Only x matters here, so y is always passed as 0.
     */
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLinePaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mGridPaint = new Paint();
        // Gray, black and width 1 are only defaults: renderGridLines and renderAxisLine set color
        // and width from the axis before each draw.
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Takes the x values and measures the widest label (the shown labels, if any). */
    public void computeAxis(List<String> xValues) {
        // The text size is set before measuring, so the widths match the size the labels are drawn
        // at.
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        String longest = "";
        for (String value : xValues) {
            // The longest value is chosen by character count, not pixel width. Null values are
            // skipped, and on ties the first one is kept.
            if (value != null && value.length() > longest.length()) {
                longest = value;
            }
        }
        // An AJXAxis may carry extra labels keyed by index. They are measured too, so the width
        // covers the longer of either list.
        if (mXAxis instanceof AJXAxis && ((AJXAxis) mXAxis).getShowLabels() != null) {
            SparseArray<String> labels = ((AJXAxis) mXAxis).getShowLabels();
            for (int i = 0; i < labels.size(); i++) {
                String value = labels.valueAt(i);
                if (value != null && value.length() > longest.length()) {
                    longest = value;
                }
            }
        }
        // Each label gets its own width again as room: an end label moved inward by half its width
        // (AJXAxisRenderer) still stands apart from its neighbour.
        mXAxis.mLabelWidth = Math.max(1, 2 * Utils.calcTextWidth(mAxisLabelPaint, longest));
        // Math.max keeps both sizes at least 1 pixel, even when there is no non-null value to
        // measure.
        mXAxis.mLabelHeight = Math.max(1, Utils.calcTextHeight(mAxisLabelPaint, "Q"));
        // The values are stored only after measuring, and drawLabels and renderGridLines read them
        // back through getValues.
        mXAxis.setValues(xValues);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float yoffset = mXAxis.getYOffset();
        // Example: TOP puts the baseline yoffset above contentTop, so the text sits above the
        // content. TOP_INSIDE adds the label height so the text hangs just inside it.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            drawLabels(c, mViewPortHandler.contentTop() - yoffset);
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLabels(c, mViewPortHandler.contentTop() + yoffset + mXAxis.mLabelHeight);
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            drawLabels(c, mViewPortHandler.contentBottom() - yoffset);
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            // Example: with contentBottom 400, label height 20 and yoffset 5, the baseline lands
            // at 425, below the content.
            drawLabels(c, mViewPortHandler.contentBottom() + mXAxis.mLabelHeight + yoffset);
        } else {
            // Any other position, such as BOTH_SIDED, draws the labels twice, once above the top
            // and once below the bottom.
            drawLabels(c, mViewPortHandler.contentTop() - yoffset);
            drawLabels(c, mViewPortHandler.contentBottom() + mXAxis.mLabelHeight + yoffset);
        }
    }

    /** Draws the labels with their baseline at pos. */
    protected void drawLabels(Canvas c, float pos) {
        // One buffer is reused for every label. Both slots are reset on each pass because
        // pointValuesToPixel maps it in place.
        float[] position = new float[2];
        List<String> values = mXAxis.getValues();
        // Example: with modulus 3 and 10 values, labels are drawn at indices 0, 3, 6 and 9.
        for (int i = 0; i < values.size(); i += mXAxis.mAxisLabelModulus) {
            String label = values.get(i);
            if (label == null) {
                continue;
            }
            position[0] = i;
            position[1] = 0;
            mTrans.pointValuesToPixel(position);
            // isInBoundsX allows a pixel of slack on each side, so a label centred right on an
            // edge is still drawn and can reach past the content.
            if (mViewPortHandler.isInBoundsX(position[0])) {
                if (mXAxis.getValueFormatter() != null) {
                    // The formatter gets the raw string only after the null check has passed.
                    label = mXAxis.getValueFormatter().getFormattedValue(label);
                }
                c.drawText(label, position[0], pos, mAxisLabelPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        // BOTH_SIDED appears in both conditions, so it gets a line at the top and another at the
        // bottom.
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        float[] position = new float[2];
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        // A single Path is reset and reused for each grid line.
        Path path = new Path();
        // The same indices as the labels are used here, but null values are not skipped, so a grid
        // line can stand where no label is drawn.
        for (int i = 0; i < mXAxis.getValues().size(); i += mXAxis.mAxisLabelModulus) {
            position[0] = i;
            position[1] = 0;
            mTrans.pointValuesToPixel(position);
            if (mViewPortHandler.isInBoundsX(position[0])) {
                path.reset();
                path.moveTo(position[0], mViewPortHandler.contentBottom());
                path.lineTo(position[0], mViewPortHandler.contentTop());
                c.drawPath(path, mGridPaint);
            }
        }
    }
}
