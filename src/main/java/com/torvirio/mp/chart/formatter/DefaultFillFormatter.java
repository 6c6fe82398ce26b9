package com.torvirio.mp.chart.formatter;

import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;

/**
 * Fills a line down to 0 when the data cross 0 or reach it, else to the chart's bottom (data
 * above 0) or top (data below 0).
 */
public class DefaultFillFormatter implements FillFormatter {

  @Override
  public float getFillLinePosition(LineDataSet dataSet, LineData data, float chartMaxY, float chartMinY) {
    if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
      return 0f;
    }
    if (data.getYMax() > 0 && data.getYMin() < 0) {
      return 0f;
    }
    return dataSet.getYMin() >= 0 ? chartMinY : chartMaxY;
  }
}
