package com.torvirio.mp.chart.formatter;

/**
 * Interface for formatting the y-values that are drawn inside the chart.
 */
public interface ValueFormatter {

    /**
     * Called when a value (from labels inside the chart) is formatted before being drawn.
     *
     * 将要在图形内部画出数值线的时候被调用
     *
     * @param value
     * @return
     */
    String getFormattedValue(float value);
}
