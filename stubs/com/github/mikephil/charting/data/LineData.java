// Stand-in for MPAndroidChart (no registry here serves it; see README): the line series of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;

public class LineData extends ChartData<ILineDataSet> {
  public LineData(ILineDataSet... dataSets) {
    super(Arrays.asList(dataSets));
  }
}
