// Stand-in for MPAndroidChart (no registry here serves it; see README): a bar chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
  private boolean drawValueAboveBar = true;
  private boolean fitBars;

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDrawValueAboveBar(boolean enabled) {
    drawValueAboveBar = enabled;
  }

  public void setFitBars(boolean enabled) {
    fitBars = enabled;
  }
}
