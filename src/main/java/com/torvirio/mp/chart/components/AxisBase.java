/*
 * Holds the drawing settings shared by every axis: whether grid lines, axis line and labels are
 * drawn, their colors and widths, an optional dash effect for grid lines and a list of limit
 * lines. Each setter only stores its value; nothing is recalculated here.
 */
package com.torvirio.mp.chart.components;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid lines, axis line, labels and limit lines of an axis.
 */
public abstract class AxisBase extends ComponentBase {

    private int mGridColor = 0xFFA0A0A0;
    /**
     * Final with no setter, so grid lines are always 1 wide.
     */
    private final float mGridLineWidth = 1f;
    private int mAxisLineColor = 0xFFA0A0A0;
    private float mAxisLineWidth = 1f;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    private DashPathEffect mGridDashPathEffect = null;
    protected List<LimitLine> mLimitLines = new ArrayList<>();

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Dashed grid lines: dash length, gap length and phase, in pixels. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // Each call replaces the previous effect; until the first call the getter returns null.
        mGridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void addLimitLine(LimitLine l) {
        // Appends without checking, so the same line can be added twice.
        mLimitLines.add(l);
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this axis.
     */
    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
