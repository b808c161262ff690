// Stand-in for MPAndroidChart (no registry here serves it; see README): a series of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
  boolean addEntry(T entry);

  int getEntryCount();

  T getEntryForIndex(int index);
}
