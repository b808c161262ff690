// Stand-in for MPAndroidChart (no registry here serves it; see README): the data sets of one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  private final List<T> dataSets;
  private ValueFormatter valueFormatter;

  protected ChartData(List<T> dataSets) {
    this.dataSets = new ArrayList<>(dataSets);
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  public T getDataSetByIndex(int index) {
    return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
  }

  /** Adds the entry to the data set at the index, if there is one. */
  @SuppressWarnings("unchecked")
  public void addEntry(Entry entry, int dataSetIndex) {
    T set = getDataSetByIndex(dataSetIndex);
    if (set != null) {
      ((IDataSet<Entry>) set).addEntry(entry);
    }
  }

  /**
   * Empty here; the library recomputes the x and y bounds.
   */
  public void notifyDataChanged() {
  }

  public void setValueFormatter(ValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }
}
