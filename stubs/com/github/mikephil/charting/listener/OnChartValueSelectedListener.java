/* Stand-in for part of MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only the members that chance/controller/XWCXController calls, written for this project. */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Told when a tap selects a value or clears the selection.
 */
public interface OnChartValueSelectedListener {

  void onValueSelected(Entry e, Highlight h);

  void onNothingSelected();
}
