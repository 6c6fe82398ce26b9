/* Stand-in for part of MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only the members that chance/controller/XWCXController calls, written for this project. */
package com.github.mikephil.charting.data;

/**
 * A value of a chart with an optional payload.
 */
public class Entry {

  private float y;
  private Object data;

  public Entry(float y) {
    this.y = y;
  }

  public float getY() {
    return y;
  }

  public Object getData() {
    return data;
  }

  public void setData(Object data) {
    this.data = data;
  }
}
