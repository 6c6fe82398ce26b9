/* Stand-in for part of MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only the members that chance/controller/XWCXController calls, written for this project. */
package com.github.mikephil.charting.highlight;

/**
 * A selected value: its index in the data set and the data set's index.
 */
public class Highlight {

  private final float x;
  private final int dataSetIndex;

  public Highlight(float x, int dataSetIndex) {
    this.x = x;
    this.dataSetIndex = dataSetIndex;
  }

  public float getX() {
    return x;
  }

  public int getDataSetIndex() {
    return dataSetIndex;
  }
}
