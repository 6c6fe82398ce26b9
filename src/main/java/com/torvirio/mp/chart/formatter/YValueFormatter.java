/*
 * Formats y-values with one DecimalFormat built at construction and reused on every call. The
 * pattern comes from the caller, or defaults to "#0.00".
 */
package com.torvirio.mp.chart.formatter;

import java.text.DecimalFormat;

public class YValueFormatter implements ValueFormatter {

  private DecimalFormat mFormat;

  public YValueFormatter(String formatStr) {
    mFormat = new DecimalFormat(formatStr);
  }

  public YValueFormatter() {
    mFormat = new DecimalFormat("#0.00");
  }

  @Override
  public String getFormattedValue(float value) {
    return mFormat.format(value);
  }
}
