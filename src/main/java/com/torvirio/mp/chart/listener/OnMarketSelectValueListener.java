package com.torvirio.mp.chart.listener;

import com.torvirio.mp.chart.data.Entry;

/**
 * A selection callback carrying two entries at one xIndex. onValueNothing is its no-selection
 * counterpart.
 */
public interface OnMarketSelectValueListener {

  /**
   * Callback that is invoked when a value on the chart was selected by a
   * tap-gesture.
   * <p>
   * 在选择了一个值后调用回调
   *
   * @param xIndex       The group.
   * @param e            The selected Entry.(k lineDataset,o barDataSet)
   * @param e1           The selected Entry. (time cjl,k cjl)
   */
  void onValueSelected(int xIndex, Entry e, Entry e1);

  void onValueNothing();
}
