// Stand-in for MPAndroidChart (no registry here serves it; see README): a bar series with its bar settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
  private float barBorderWidth;
  private List<GradientColor> gradientColors = new ArrayList<>();

  public BarDataSet(List<BarEntry> values, String label) {
    super(values, label);
  }

  public void setBarBorderWidth(float barBorderWidth) {
    this.barBorderWidth = barBorderWidth;
  }

  public void setGradientColors(List<GradientColor> gradientColors) {
    this.gradientColors = gradientColors;
  }

  public GradientColor getGradientColor() {
    return gradientColors.isEmpty() ? null : gradientColors.get(0);
  }
}
