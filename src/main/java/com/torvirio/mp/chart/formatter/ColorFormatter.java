package com.torvirio.mp.chart.formatter;

import com.torvirio.mp.chart.data.Entry;

/**
 * Supplies a color for each entry, given its index alongside.
 */
public interface ColorFormatter {

  /**
   * 线的颜色
   * @param entry
   * @param index
   * @return
   */
  int getColor(Entry entry, int index);

}
