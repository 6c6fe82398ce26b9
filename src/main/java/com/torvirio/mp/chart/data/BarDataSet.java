package com.torvirio.mp.chart.data;

import java.util.List;

/**
 * A bar series. The bar space is the part of each x slot left empty, as a fraction.
 */
public class BarDataSet extends DataSet<BarEntry> {

    private float mBarSpace = 0.15f;
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Bars never reach below 0, so 0 is part of their range. */
    @Override
    public void calcMinMax(int start, int end) {
        super.calcMinMax(start, end);
        if (mYMin > 0) {
            mYMin = 0;
        }
    }

    /** @param percent space between bars in percent of a slot, e.g. 2 */
    public void setBarSpacePercent(float percent) {
        mBarSpace = percent / 100f;
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
