/*
 * Formats OBV values by dividing by 10^8 and keeping one decimal, so 250000000 shows as "2.5".
 */
package com.torvirio.mp.chart.formatter;

import java.text.DecimalFormat;

public class OBVValueFormatter implements ValueFormatter {
  private DecimalFormat mFormat;

  public OBVValueFormatter() {
    mFormat = new DecimalFormat("#0.0");
  }

  @Override
  public String getFormattedValue(float value) {
    return mFormat.format(value / 10000 / 10000);
  }
}
