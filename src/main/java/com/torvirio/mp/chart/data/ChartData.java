package com.torvirio.mp.chart.data;

import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.utils.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The x values (labels) and data sets of a chart, with the min and max of each axis side.
 */
public class ChartData<T extends DataSet<? extends Entry>> {

    protected List<String> mXVals;
    protected List<T> mDataSets;
    protected float mYMax = 0f;
    protected float mYMin = 0f;
    protected float mLeftAxisMax = 0f;
    protected float mLeftAxisMin = 0f;
    protected float mRightAxisMax = 0f;
    protected float mRightAxisMin = 0f;
    private int mYValCount = 0;

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(List<String> xVals, List<T> dataSets) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
        init();
    }

    public ChartData(String[] xVals, List<T> dataSets) {
        this(xVals == null ? null : Arrays.asList(xVals), dataSets);
    }

    protected static <S> List<S> listOf(S one) {
        List<S> list = new ArrayList<>();
        if (one != null) {
            list.add(one);
        }
        return list;
    }

    protected void init() {
        mYValCount = 0;
        for (T set : mDataSets) {
            mYValCount += set.getEntryCount();
        }
        calcMinMax(0, 0);
    }

    /** Call after the data sets or their entries changed. */
    public void notifyDataChanged() {
        init();
    }

    /**
     * Min and max over the entries between start and end (end 0 means up to the last), overall and
     * for each axis side. A side without data sets takes the other side's range.
     */
    public void calcMinMax(int start, int end) {
        if (mDataSets.isEmpty()) {
            mYMax = mYMin = 0f;
            mLeftAxisMax = mLeftAxisMin = mRightAxisMax = mRightAxisMin = 0f;
            return;
        }
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        float leftMin = Float.MAX_VALUE, leftMax = -Float.MAX_VALUE;
        float rightMin = Float.MAX_VALUE, rightMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            set.calcMinMax(start, end);
            if (Float.isNaN(set.getYMin())) {
                continue;
            }
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                leftMin = Math.min(leftMin, set.getYMin());
                leftMax = Math.max(leftMax, set.getYMax());
            } else {
                rightMin = Math.min(rightMin, set.getYMin());
                rightMax = Math.max(rightMax, set.getYMax());
            }
        }
        if (mYMin == Float.MAX_VALUE) {
            mYMin = mYMax = 0f;
        }
        boolean hasLeft = leftMin != Float.MAX_VALUE;
        boolean hasRight = rightMin != Float.MAX_VALUE;
        mLeftAxisMin = hasLeft ? leftMin : (hasRight ? rightMin : 0f);
        mLeftAxisMax = hasLeft ? leftMax : (hasRight ? rightMax : 0f);
        mRightAxisMin = hasRight ? rightMin : mLeftAxisMin;
        mRightAxisMax = hasRight ? rightMax : mLeftAxisMax;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public int getYValCount() {
        return mYValCount;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax;
    }

    public T getFirstLeft() {
        for (T set : mDataSets) {
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                return set;
            }
        }
        return null;
    }

    public T getFirstRight() {
        for (T set : mDataSets) {
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                return set;
            }
        }
        return null;
    }

    /** The entry that the highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        return set == null ? null : set.getEntryForXIndex(highlight.getXIndex());
    }
}
