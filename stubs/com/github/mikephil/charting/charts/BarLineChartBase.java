// Stand-in for MPAndroidChart (no registry here serves it; see README): a chart with x and y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private float visibleXMin;
  private float visibleXMax;
  private boolean scaleEnabled = true;
  private boolean drawBorders;
  private boolean drawGridBackground = true;
  private int maxVisibleValueCount = 100;

  protected BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public void setVisibleXRange(float minXRange, float maxXRange) {
    visibleXMin = minXRange;
    visibleXMax = maxXRange;
  }

  /**
   * Empty here, while MPAndroidChart resets the zoom so that the whole chart shows again.
   */
  public void fitScreen() {
  }

  public void setScaleEnabled(boolean enabled) {
    scaleEnabled = enabled;
  }

  public void setDrawBorders(boolean enabled) {
    drawBorders = enabled;
  }

  public void setDrawGridBackground(boolean enabled) {
    drawGridBackground = enabled;
  }

  public void setMaxVisibleValueCount(int count) {
    maxVisibleValueCount = count;
  }

  /**
   * MPAndroidChart sets fixed offsets for the chart's viewport, but this stub sets the view's
   * padding instead and cuts each value to a whole number.
   */
  public void setViewPortOffsets(float left, float top, float right, float bottom) {
    setPadding((int) left, (int) top, (int) right, (int) bottom);
  }

  /**
   * The entry of the first data set under the touch, the width being shared equally among its
   * entries; null when there is none.
   */
  public Highlight getHighlightByTouchPoint(float x, float y) {
    IDataSet<?> set = getData() == null ? null : getData().getDataSetByIndex(0);
    if (set == null || set.getEntryCount() == 0 || getWidth() == 0 || x < 0 || x >= getWidth()) {
      return null;
    }
    Entry entry = set.getEntryForIndex((int) (x * set.getEntryCount() / getWidth()));
    return new Highlight(entry.getX(), entry.getY());
  }
}
