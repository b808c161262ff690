// Stand-in for MPAndroidChart (no registry here serves it; see README): the label at the index that a value rounds to.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
  private final String[] values;

  public IndexAxisValueFormatter(String[] values) {
    this.values = values;
  }

  @Override
  public String getFormattedValue(float value) {
    // Here 1.6 gives the label at 2; the library gives "" unless rounding and truncating agree.
    int index = Math.round(value);
    return index < 0 || index >= values.length ? "" : values[index];
  }
}
