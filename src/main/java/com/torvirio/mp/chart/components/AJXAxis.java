package com.torvirio.mp.chart.components;

import android.util.SparseArray;

/**
 * The x axis of the stock charts: only the labels in showLabels (x index to text) are drawn, in
 * one of several layouts.
 */
public class AJXAxis extends XAxis {

    /** x labels between the line chart and the bar chart of a MinutesChart */
    public static final int XAXISPOSITION_MIDDLE = 1;
    /** x labels under the bar chart of a MinutesChart */
    public static final int XAXISPOSITION_BOTTOM = 2;
    /** each label centred in the slot that ends at its x index */
    public static final int TextPosition_CENTER = 1;
    /** labels in equal slots across the content, centred on the label line */
    public static final int TextPosition_Middle = 2;

    private SparseArray<String> mShowLabels;
    private int mTextPosition = 0;
    private boolean mNewline = false;
    private boolean mLineChart = false;

    public AJXAxis() {
        super();
        setPosition(XAxisPosition.BOTTOM);
    }

    public void setShowLabels(SparseArray<String> showLabels) {
        mShowLabels = showLabels;
    }

    public SparseArray<String> getShowLabels() {
        return mShowLabels;
    }

    public void setTextPosition(int textPosition) {
        mTextPosition = textPosition;
    }

    public int getTextPosition() {
        return mTextPosition;
    }

    /** Static labels would sit at fixed fifths of the content; the charts here place them by index. */
    public boolean getXlabelStatic() {
        return false;
    }

    /** Labels spread over the whole chart width, moved below the content. */
    public void setNewline(boolean newline) {
        mNewline = newline;
    }

    public boolean isNewline() {
        return mNewline;
    }

    /** K-line dates: after the first label of a year only month and day are shown. */
    public void setLineChart(boolean lineChart) {
        mLineChart = lineChart;
    }

    public boolean isLineChart() {
        return mLineChart;
    }
}
