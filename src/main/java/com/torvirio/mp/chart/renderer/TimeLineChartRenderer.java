/*
 * Sends the inherited line renderer's getLineData and getFillFormatter calls to the
 * TimeLineDataProvider kept at construction. The same object also goes to the base constructor as
 * its LineDataProvider.
 */
package com.torvirio.mp.chart.renderer;

import com.torvirio.mp.chart.animation.ChartAnimator;
import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.formatter.FillFormatter;
import com.torvirio.mp.chart.interfaces.TimeLineDataProvider;
import com.torvirio.mp.chart.utils.ViewPortHandler;

/**
 * Draws the lines of a TimeLineChart, which provides its line data as a TimeLineDataProvider.
 */
public class TimeLineChartRenderer extends LineChartRenderer {

    /**
     * Kept with its narrower type, so both overrides can call it without a cast.
     */
    private final TimeLineDataProvider mTimeLineChart;

    public TimeLineChartRenderer(TimeLineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mTimeLineChart = chart;
    }

    @Override
    protected LineData getLineData() {
        return mTimeLineChart.getLineData();
    }

    @Override
    protected FillFormatter getFillFormatter() {
        return mTimeLineChart.getFillFormatter();
    }
}
