package com.torvirio.mp.chart.listener;

import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.utils.Highlight;

/**
 * Callbacks when charts values are selected (highlighted)
 * <p>
 * highlight点的内容改变回调
 */
public interface OnScrollDataListener {

  /**
   * Callback that is invoked when a value on the chart was selected by a
   * tap-gesture.
   * <p>
   * 在选择了一个值后调用回调
   * 在十字线的滑动时触发
   *
   * @param e            The selected Entry.
   * @param dataSetIndex The index of the DataSet the selected Entry belongs to.
   * @param h            The corresponding highlight object that contains information
   *                     about the highlighted position such as dataIndex, ...
   */
  void onScrollDataSelect(Entry e, int dataSetIndex, Highlight h);
}
