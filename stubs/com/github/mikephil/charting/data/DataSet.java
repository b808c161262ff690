// Stand-in for MPAndroidChart (no registry here serves it; see README): a series that holds its entries, label and colours.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
  private List<T> values;
  private final String label;
  private final List<Integer> colors = new ArrayList<>();
  private int valueTextColor;
  private boolean drawValues = true;
  private boolean highlightEnabled = true;

  protected DataSet(List<T> values, String label) {
    this.values = values == null ? new ArrayList<>() : values;
    this.label = label;
  }

  @Override
  public boolean addEntry(T entry) {
    return values.add(entry);
  }

  @Override
  public int getEntryCount() {
    return values.size();
  }

  @Override
  public T getEntryForIndex(int index) {
    return values.get(index);
  }

  public void setValues(List<T> values) {
    this.values = values;
  }

  public void clear() {
    values.clear();
  }

  public void setColor(int color) {
    colors.clear();
    colors.add(color);
  }

  public void setColors(int... colors) {
    this.colors.clear();
    for (int color : colors) {
      this.colors.add(color);
    }
  }

  /**
   * With no colours set this gives 0, while MPAndroidChart starts each data set with a default
   * colour.
   */
  public int getColor() {
    return colors.isEmpty() ? 0 : colors.get(0);
  }

  public void setValueTextColor(int valueTextColor) {
    this.valueTextColor = valueTextColor;
  }

  public void setDrawValues(boolean drawValues) {
    this.drawValues = drawValues;
  }

  public void setHighlightEnabled(boolean highlightEnabled) {
    this.highlightEnabled = highlightEnabled;
  }
}
