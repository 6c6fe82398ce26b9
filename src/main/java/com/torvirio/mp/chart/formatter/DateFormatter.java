/*
 * Formats x-axis labels by returning the given timestamp string unchanged. The typeIndex passed to
 * the constructor is only stored.
 */
package com.torvirio.mp.chart.formatter;

public class DateFormatter implements XValueFormatter {

  private String strForm;
  private String typeIndex;

  public DateFormatter() {
    super();
  }

  public DateFormatter(String typeIndex) {
    super();
    this.typeIndex = typeIndex;
  }

  @Override
  public String getFormattedValue(String timestamp) {
    return timestamp;
  }

}
