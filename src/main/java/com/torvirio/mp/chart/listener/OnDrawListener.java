package com.torvirio.mp.chart.listener;

import com.torvirio.mp.chart.data.DataSet;
import com.torvirio.mp.chart.data.Entry;

/**
 * Interface definition for a callback to be invoked when the user completed / modified drawings.
 */
public interface OnDrawListener {

  /**
   * Callback that is invoked when the user has performed the drawing and the
   * drawing was added automatically to the DataSet.
   * <p>
   * 点添加时调用
   *
   * @param entry the entry that was created from the drawing.
   */
  void onEntryAdded(Entry entry);

  /**
   * Callback that is invoked when an entry has successfully been drawn and
   * moved by user
   * <p>
   * 点的位置移动时
   *
   * @param entry the entry that was moved.
   */
  void onEntryMoved(Entry entry);

  /**
   * Callback that is invoked when the user has drawn his drawing operation, and
   * it's
   * added to the DataSet.
   * <p>
   * 画完图的时候调用
   */
  void onDrawFinished(DataSet<?> dataSet);
}
