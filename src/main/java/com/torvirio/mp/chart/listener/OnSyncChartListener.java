package com.torvirio.mp.chart.listener;

public interface OnSyncChartListener {

  /**
   * Carries a scale and offset; isXAxis tells which axis they apply to.
   */
  void syncMatrix(float scaleX,float offX,boolean isXAxis);

}
