package com.torvirio.mp.chart.components;

import android.graphics.DashPathEffect;

/**
 * A horizontal line at a value of a y axis (e.g. the previous close of a time-share chart).
 */
public class LimitLine {

    private final float mLimit;
    private float mLineWidth = 2f;
    private int mLineColor = 0xFFED5B5B;
    private DashPathEffect mDashPathEffect = null;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public float getLimit() {
        return mLimit;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void drawGridDashedLine(DashPathEffect effect) {
        mDashPathEffect = effect;
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }
}
