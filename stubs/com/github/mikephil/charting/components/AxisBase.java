// Stand-in for MPAndroidChart (no registry here serves it; see README): the settings of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private boolean drawGridLines = true;
  private boolean drawLabels = true;
  private ValueFormatter valueFormatter;
  private float axisMinimum;
  private float axisMaximum;

  public void setDrawGridLines(boolean drawGridLines) {
    this.drawGridLines = drawGridLines;
  }

  public void setDrawLabels(boolean drawLabels) {
    this.drawLabels = drawLabels;
  }

  public void setValueFormatter(ValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  /**
   * MPAndroidChart also marks this minimum as custom, so it overrides the range taken from the
   * data.
   */
  public void setAxisMinimum(float axisMinimum) {
    this.axisMinimum = axisMinimum;
  }

  public void setAxisMaximum(float axisMaximum) {
    this.axisMaximum = axisMaximum;
  }
}
