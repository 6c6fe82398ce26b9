package com.torvirio.mp.chart.data;

import android.graphics.Color;

import com.torvirio.mp.chart.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one series, sorted by x index, with their colors, axis and min/max values.
 */
public abstract class DataSet<T extends Entry> {

    protected List<T> mYVals;
    protected float mYMax = 0f;
    protected float mYMin = 0f;
    protected int mLastStart = 0;
    protected int mLastEnd = 0;
    private String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> yVals, String label) {
        mLabel = label;
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax(0, mYVals.size());
    }

    /**
     * Computes min and max of the entries between start and end (inclusive; end 0 or past the last
     * entry means up to the last one). NaN values are skipped.
     */
    public void calcMinMax(int start, int end) {
        int size = mYVals.size();
        if (size == 0) {
            return;
        }
        int endValue = (end == 0 || end >= size) ? size - 1 : end;
        mLastStart = start;
        mLastEnd = endValue;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (int i = Math.max(start, 0); i <= endValue; i++) {
            T e = mYVals.get(i);
            if (e == null) {
                continue;
            }
            float low = getLowOf(e);
            float high = getHighOf(e);
            if (!Float.isNaN(low) && low < mYMin) {
                mYMin = low;
            }
            if (!Float.isNaN(high) && high > mYMax) {
                mYMax = high;
            }
        }
        if (mYMin == Float.MAX_VALUE) {
            // no value in range: the set takes no part in the chart's range
            mYMin = Float.NaN;
            mYMax = Float.NaN;
        }
    }

    /** The lowest value an entry reaches; a candle overrides it with its low. */
    protected float getLowOf(T e) {
        return e.getVal();
    }

    /** The highest value an entry reaches; a candle overrides it with its high. */
    protected float getHighOf(T e) {
        return e.getVal();
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * The index of the entry at the x index (binary search), or -1.
     */
    public int getEntryIndex(int xIndex) {
        int low = 0;
        int high = mYVals.size() - 1;
        while (low <= high) {
            int m = (high + low) / 2;
            int x = mYVals.get(m).getXIndex();
            if (x == xIndex) {
                return m;
            }
            if (xIndex > x) {
                low = m + 1;
            } else {
                high = m - 1;
            }
        }
        return -1;
    }

    public T getEntryForXIndex(int xIndex) {
        int index = getEntryIndex(xIndex);
        return index < 0 ? null : mYVals.get(index);
    }

    /** The value at the x index, NaN if there is no entry there. */
    public float getYValForXIndex(int xIndex) {
        T e = getEntryForXIndex(xIndex);
        return e == null ? Float.NaN : e.getVal();
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
