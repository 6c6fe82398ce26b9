package com.torvirio.mp.chart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.torvirio.mp.chart.components.AJXAxis;
import com.torvirio.mp.chart.components.AJYAxis;
import com.torvirio.mp.chart.data.BarData;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.interfaces.BarDataProvider;
import com.torvirio.mp.chart.renderer.AJChartRenderer;
import com.torvirio.mp.chart.renderer.AJXAxisRenderer;
import com.torvirio.mp.chart.utils.Highlight;

/**
 * The volume bars under the price line of a MinutesChart, on the same x slots as the line.
 */
public class MinutesBarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    public MinutesBarChart(Context context) {
        super(context);
    }

    public MinutesBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinutesBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        setDescription("");
        mXAxis = new AJXAxis();
        mXAxisRenderer = new AJXAxisRenderer(this, mViewPortHandler, (AJXAxis) mXAxis, mLeftAxisTransformer);
        mRenderer = new AJChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Every shown label is drawn, as on the line chart above. */
    @Override
    protected void calcModulus() {
        mXAxis.mAxisLabelModulus = 1;
    }

    @Override
    public AJXAxis getXAxis() {
        return (AJXAxis) super.getXAxis();
    }

    @Override
    public AJYAxis getAxisLeft() {
        return (AJYAxis) super.getAxisLeft();
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /**
     * Highlights the value without telling the selection listener (the MinutesChart that called it
     * is that listener). Clears the highlight for null or an x index without an entry; returns the
     * entry or null.
     */
    public Entry highlightTouchWithoutEvent(Highlight high) {
        Entry e = null;
        if (high != null && mData != null) {
            e = mData.getEntryForHighlight(high);
            mIndicesToHightlight = (e == null || e.getXIndex() != high.getXIndex()) ? null : new Highlight[] {high};
        } else {
            mIndicesToHightlight = null;
        }
        invalidate();
        return e;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return false;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return true;
    }

    @Override
    public boolean isDrawHighlightArrowEnabled() {
        return false;
    }

    @Override
    public boolean isDrawValuesForWholeStackEnabled() {
        return true;
    }
}
