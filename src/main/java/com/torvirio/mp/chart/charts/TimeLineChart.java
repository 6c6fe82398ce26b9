/*
 * Line chart that draws through a TimeLineChartRenderer and holds a fill formatter that can be
 * replaced and defaults to DefaultFillFormatter.
 */
package com.torvirio.mp.chart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.formatter.FillFormatter;
import com.torvirio.mp.chart.interfaces.TimeLineDataProvider;
import com.torvirio.mp.chart.renderer.TimeLineChartRenderer;

public class TimeLineChart extends BarLineChartBase<LineData> implements TimeLineDataProvider{

    /**
     * Never null after init: setFillFormatter replaces null with a new DefaultFillFormatter.
     */
    private FillFormatter mFillFormatter;
    public TimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineChart(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init() so the renderer is built from the base chart's animator and view
        // port handler.
        mRenderer = new TimeLineChartRenderer(this, mAnimator, mViewPortHandler);
        mFillFormatter = new DefaultFillFormatter();
    }



    // keep a non-zero x range as soon as there is data
    @Override
    protected void calcMinMax() {
        super.calcMinMax() ;
        // A single x index gives a range of 1 rather than 0, as soon as any value exists.
        if (mDeltaX == 0.f && mData.getYValCount() > 0) {
            mDeltaX = 1;
        }
    }

    @Override
    public void setFillFormatter(FillFormatter formatter) {
        if (formatter == null)
            mFillFormatter = new DefaultFillFormatter();
        else
            mFillFormatter = formatter;
    }
    @Override
    public FillFormatter getFillFormatter() {
        return mFillFormatter;
    }
    @Override
    public LineData getLineData() {
        return mData;
    }

}
