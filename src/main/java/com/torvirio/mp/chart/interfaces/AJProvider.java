/*
 * Adds scroll, loading and chart-sync listener registration to the syncMatrix callback it
 * inherits. It also exposes two boolean flags that callers read from the chart.
 */
package com.torvirio.mp.chart.interfaces;

import com.torvirio.mp.chart.listener.AJChartTouchListener;
import com.torvirio.mp.chart.listener.OnScrollDataListener;
import com.torvirio.mp.chart.listener.OnSyncChartListener;

public interface AJProvider extends OnSyncChartListener {

  OnScrollDataListener getOnScrollDataListener();

  void setOnScrollDataListener(OnScrollDataListener listener);

  void setOnSyncChartListener(OnSyncChartListener listener);

  void setOnLoadingViewListener(AJChartTouchListener.OnLoadingViewListener listener);

  boolean getDrawbarEnable();

  boolean getHighLightStyle();
}
