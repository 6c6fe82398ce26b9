package com.torvirio.mp.chart.components;

/**
 * The y axis of the stock charts. Besides YAxis it can show labels spread evenly over the whole
 * range (static labels), only max, base value and min, only the maximum with a unit text (the
 * volume chart), a label count that replaces the usual one, a color per label and bigger text in
 * full screen.
 */
public class AJYAxis extends YAxis {

    private boolean mYlabelStatic = false;
    private float mBaseValue = Float.NaN;
    private boolean mShowBaseValueAndMaxmin = false;
    private String mShowOnlyMax;
    private boolean mBig = false;
    private int mCustomLabelCount = 0;
    private int[] mTextColors;

    public AJYAxis(AxisDependency position) {
        super(position);
    }

    public void setYlabelStatic(boolean ylabelStatic) {
        mYlabelStatic = ylabelStatic;
    }

    public boolean isYlabelStatic() {
        return mYlabelStatic;
    }

    public void setBaseValue(float baseValue) {
        mBaseValue = baseValue;
    }

    public float getBaseValue() {
        return mBaseValue;
    }

    public void setShowBaseValueAndMaxmin(boolean show) {
        mShowBaseValueAndMaxmin = show;
    }

    public boolean isShowBaseValueAndMaxmin() {
        return mShowBaseValueAndMaxmin;
    }

    /** Only the maximum is labelled, followed by the unit, e.g. "万股". */
    public void setShowOnlyMax(String unit) {
        mShowOnlyMax = unit;
    }

    public String getShowOnlyMax() {
        return mShowOnlyMax;
    }

    /** Bigger label text (full screen). */
    public void setBig(boolean big) {
        mBig = big;
        setTextSize(big ? 11f : 9f);
    }

    public boolean isBig() {
        return mBig;
    }

    /** A label count that replaces the label count while it is above 0. */
    public void setCustomLabelCount(int count) {
        mCustomLabelCount = count;
    }

    public int getCustomLabelCount() {
        return mCustomLabelCount;
    }

    @Override
    public int getLabelCount() {
        return mCustomLabelCount > 0 ? mCustomLabelCount : super.getLabelCount();
    }

    /** Label colors from the lowest label up; the last color serves the rest. */
    public void setTextColors(int... colors) {
        mTextColors = colors;
    }

    public int getTextColor(int labelIndex) {
        if (mTextColors == null || mTextColors.length == 0) {
            return getTextColor();
        }
        return mTextColors[Math.min(labelIndex, mTextColors.length - 1)];
    }
}
