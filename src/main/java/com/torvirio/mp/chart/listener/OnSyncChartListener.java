package com.torvirio.mp.chart.listener;

public interface OnSyncChartListener {

  /**
   * Carries the x translation and the x scale of the touch matrix; isLimit asks to keep them
   * within the chart's limits.
   */
  void syncMatrix(float transX,float scaleX,boolean isLimit);

}
