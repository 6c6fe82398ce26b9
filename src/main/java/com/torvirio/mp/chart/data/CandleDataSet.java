package com.torvirio.mp.chart.data;

import android.graphics.Paint;

import java.util.List;

/**
 * A candle series; its min and max come from the lows and highs.
 */
public class CandleDataSet extends DataSet<CandleEntry> {

    private float mBodySpace = 0.1f;
    private float mShadowWidth = 1f;
    private int mIncreasingColor = 0xFFE84A4A;
    private int mDecreasingColor = 0xFF2DB86B;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected float getLowOf(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float getHighOf(CandleEntry e) {
        return e.getHigh();
    }

    /** @param space part of a slot left empty beside the body, 0 to 0.45 */
    public void setBodySpace(float space) {
        mBodySpace = Math.max(0f, Math.min(space, 0.45f));
    }

    public float getBodySpace() {
        return mBodySpace;
    }

    public void setShadowWidth(float width) {
        mShadowWidth = width;
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }
}
