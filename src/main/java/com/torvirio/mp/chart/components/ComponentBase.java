/*
 * Holds the settings every chart component shares: enabled flag, x and y offsets, text size and
 * text color. Offsets and text size are stored in pixels, converted from dp when set.
 */
package com.torvirio.mp.chart.components;

import android.graphics.Color;

import com.torvirio.mp.chart.utils.Utils;

/**
 * What every chart component (axis, legend) has: on/off, offsets and text size and color.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    /**
     * The field initializers are overwritten here with the same numbers converted from dp, so the
     * getters return pixels from the start.
     */
    public ComponentBase() {
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(5f);
        mTextSize = Utils.convertDpToPixel(10f);
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** @param xOffset in dp */
    public void setXOffset(float xOffset) {
        mXOffset = Utils.convertDpToPixel(xOffset);
    }

    public float getXOffset() {
        return mXOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    /** @param size in dp, between 6 and 24 */
    public void setTextSize(float size) {
        // Clamped before conversion, e.g. 30 becomes 24 and 4 becomes 6.
        size = Math.max(6f, Math.min(size, 24f));
        mTextSize = Utils.convertDpToPixel(size);
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
