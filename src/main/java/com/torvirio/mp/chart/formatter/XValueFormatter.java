package com.torvirio.mp.chart.formatter;

/**
 * Formats x labels from a timestamp string rather than a float.
 */
public interface XValueFormatter {


  /**
   * Called when a value (from labels inside the chart) is formatted before being drawn.
   * <p>
   * 将要在图形内部画出数值线的时候被调用
   *
   * @param timeStamp
   * @return
   */
  String getFormattedValue(String timeStamp);
}
