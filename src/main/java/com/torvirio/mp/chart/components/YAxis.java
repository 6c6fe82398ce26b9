package com.torvirio.mp.chart.components;

import android.graphics.Paint;

import com.torvirio.mp.chart.formatter.ValueFormatter;
import com.torvirio.mp.chart.formatter.YValueFormatter;
import com.torvirio.mp.chart.utils.Utils;

/**
 * A y axis (left or right): its value range with the space above and below the data, a fixed
 * range if one is set, and the label values (mEntries) that its renderer computes.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public float[] mEntries = new float[] {};
    public int mEntryCount;
    public int mDecimals;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private int mLabelCount = 6;
    private boolean mStartAtZero = true;
    private final boolean mInverted = false;
    private boolean mDrawTopYLabelEntry = true;
    protected float mCustomAxisMin = Float.NaN;
    protected float mCustomAxisMax = Float.NaN;
    /** space above the data in percent of the range */
    protected float mSpacePercentTop = 10f;
    /** space below the data in percent of the range */
    protected float mSpacePercentBottom = 10f;
    protected ValueFormatter mValueFormatter;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /** @param count number of labels, 2 to 25 */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(count, 25));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public boolean isInverted() {
        return mInverted;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    /** A fixed maximum; the data no longer decide it. */
    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    /** The fixed maximum, NaN if none is set. */
    public float getAxisMaxValue() {
        return mCustomAxisMax;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    /** The fixed minimum, NaN if none is set. */
    public float getAxisMinValue() {
        return mCustomAxisMin;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new YValueFormatter();
        }
        return mValueFormatter;
    }

    /**
     * Sets the range from the data's min and max: a fixed end stays, otherwise the space percent
     * is added; with start at zero the range includes 0.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = Float.isNaN(mCustomAxisMin) ? dataMin : mCustomAxisMin;
        float max = Float.isNaN(mCustomAxisMax) ? dataMax : mCustomAxisMax;
        if (mStartAtZero) {
            if (min > 0 && max > 0) {
                min = 0;
            } else if (min < 0 && max < 0) {
                max = 0;
            }
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            if (!mStartAtZero) {
                min = min - 1f;
            }
            range = Math.abs(max - min);
        }
        float topSpace = range / 100f * mSpacePercentTop;
        float bottomSpace = range / 100f * mSpacePercentBottom;
        mAxisMaximum = Float.isNaN(mCustomAxisMax) ? max + topSpace : mCustomAxisMax;
        mAxisMinimum = Float.isNaN(mCustomAxisMin)
                ? (mStartAtZero && min >= 0 ? 0f : min - bottomSpace) : mCustomAxisMin;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getFormattedValue(mEntries[index]);
    }

    /** The widest label of the current range. */
    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntries.length; i++) {
            String text = getFormattedLabel(i);
            if (longest.length() < text.length()) {
                longest = text;
            }
        }
        return longest;
    }

    /** Whether the labels need room beside the content. */
    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && getLabelPosition() == YAxisLabelPosition.OUTSIDE_CHART;
    }

    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        return Utils.calcTextWidth(p, getLongestLabel()) + getXOffset() * 2f;
    }
}
