package com.torvirio.mp.chart.utils;

/**
 * A selected value: its x index, the index of its data set and, for stacked values, the stack
 * index (-1 if none).
 */
public class Highlight {

    private final int mXIndex;
    private final int mDataSetIndex;
    private final int mStackIndex;
    private float mValuePosition;

    public Highlight(int xIndex, int dataSetIndex) {
        this(xIndex, dataSetIndex, -1);
    }

    public Highlight(int xIndex, int dataSetIndex, int stackIndex) {
        mXIndex = xIndex;
        mDataSetIndex = dataSetIndex;
        mStackIndex = stackIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }

    /** The touched y position in pixels, when the highlight came from a touch. */
    public float getValuePosition() {
        return mValuePosition;
    }

    public void setValuePosition(float valuePosition) {
        mValuePosition = valuePosition;
    }

    @Override
    public String toString() {
        return "Highlight, xIndex: " + mXIndex + ", dataSetIndex: " + mDataSetIndex + ", stackIndex: "
                + mStackIndex;
    }
}
