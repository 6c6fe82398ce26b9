/* Stand-in for part of MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only the members that chance/controller/XWCXController calls, written for this project. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

/**
 * The data of a pie: one data set and how its values are written.
 */
public class PieData {

  private final PieDataSet dataSet;
  private PercentFormatter valueFormatter;
  private float valueTextSize = 13f;
  private int valueTextColor = 0xFF000000;

  public PieData(PieDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public PieDataSet getDataSet() {
    return dataSet;
  }

  public void setValueFormatter(PercentFormatter formatter) {
    valueFormatter = formatter;
  }

  public PercentFormatter getValueFormatter() {
    return valueFormatter;
  }

  /** Value text size in dp. */
  public void setValueTextSize(float size) {
    valueTextSize = size;
  }

  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextColor(int color) {
    valueTextColor = color;
  }

  public int getValueTextColor() {
    return valueTextColor;
  }
}
