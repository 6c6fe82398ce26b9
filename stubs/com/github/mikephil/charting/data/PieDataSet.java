/* Stand-in for part of MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only the members that chance/controller/XWCXController calls, written for this project. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie with their colors, the gap between slices, how far a selected slice moves
 * out and how the value texts and their lines sit outside the slices.
 */
public class PieDataSet {

  public enum ValuePosition {
    INSIDE_SLICE, OUTSIDE_SLICE
  }

  private final List<PieEntry> entries;
  private final String label;
  private List<Integer> colors = new ArrayList<>();
  private float sliceSpace = 0f;
  private float selectionShift = 18f;
  private int valueLineColor = 0xFF000000;
  private float valueLinePart1OffsetPercentage = 75f;
  private float valueLinePart1Length = 0.3f;
  private float valueLinePart2Length = 0.4f;
  private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

  public PieDataSet(List<PieEntry> entries, String label) {
    this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
    this.label = label;
    colors.add(0xFF8CEAFF);
  }

  public List<PieEntry> getEntries() {
    return entries;
  }

  public String getLabel() {
    return label;
  }

  public float getValueSum() {
    float sum = 0f;
    for (PieEntry e : entries) {
      sum += e.getValue();
    }
    return sum;
  }

  public void setColors(List<Integer> colors) {
    this.colors = colors;
  }

  public int getColor(int index) {
    return colors.isEmpty() ? 0xFF8CEAFF : colors.get(index % colors.size());
  }

  /** Gap between slices in dp. */
  public void setSliceSpace(float space) {
    sliceSpace = space;
  }

  public float getSliceSpace() {
    return sliceSpace;
  }

  /** How far a selected slice moves out, in dp. */
  public void setSelectionShift(float shift) {
    selectionShift = shift;
  }

  public float getSelectionShift() {
    return selectionShift;
  }

  public void setValueLineColor(int color) {
    valueLineColor = color;
  }

  public int getValueLineColor() {
    return valueLineColor;
  }

  /** Where the value line starts, in percent of the slice radius. */
  public void setValueLinePart1OffsetPercentage(float percent) {
    valueLinePart1OffsetPercentage = percent;
  }

  public float getValueLinePart1OffsetPercentage() {
    return valueLinePart1OffsetPercentage;
  }

  /** Length of the line's outward part, as a share of the radius. */
  public void setValueLinePart1Length(float length) {
    valueLinePart1Length = length;
  }

  public float getValueLinePart1Length() {
    return valueLinePart1Length;
  }

  /** Length of the line's horizontal part, as a share of the radius. */
  public void setValueLinePart2Length(float length) {
    valueLinePart2Length = length;
  }

  public float getValueLinePart2Length() {
    return valueLinePart2Length;
  }

  public void setYValuePosition(ValuePosition position) {
    yValuePosition = position;
  }

  public ValuePosition getYValuePosition() {
    return yValuePosition;
  }
}
