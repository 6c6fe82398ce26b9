package com.torvirio.mp.chart.listener;

import android.view.GestureDetector;
import android.view.View;

import com.torvirio.mp.chart.charts.BarLineChartBase;
import com.torvirio.mp.chart.utils.Highlight;

/**
 * Base of the touch handling of a chart: the chart, a gesture detector fed by the subclass, the
 * current touch mode and the last highlight made by touch.
 */
public abstract class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    protected static final int NONE = 0;
    protected static final int DRAG = 1;
    protected static final int X_ZOOM = 2;
    protected static final int HIGHLIGHT = 3;

    protected final BarLineChartBase<?> mChart;
    protected final GestureDetector mGestureDetector;
    protected int mTouchMode = NONE;
    protected Highlight mLastHighlighted;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    /** Continues a fling; called from the chart's computeScroll. */
    public void computeScroll() {
    }
}
