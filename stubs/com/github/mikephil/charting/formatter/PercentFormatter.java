/* Stand-in for part of MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only the members that chance/controller/XWCXController calls, written for this project. */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Writes a value as a percentage with one decimal, e.g. 12.5 as "12.5 %".
 */
public class PercentFormatter {

  private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

  public String getFormattedValue(float value) {
    return format.format(value) + " %";
  }
}
