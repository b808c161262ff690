// Stand-in for MPAndroidChart (no registry here serves it; see README): a chart view that keeps its data and settings. Charts are drawn by a renderer, which is not
// rebuilt: this view draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
  private T data;
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private final XAxis xAxis = new XAxis();
  private String noDataText = "";
  private int noDataTextColor;
  private MarkerView marker;
  private OnChartValueSelectedListener valueSelectedListener;
  private OnChartGestureListener gestureListener;

  protected Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setData(T data) {
    this.data = data;
  }

  public T getData() {
    return data;
  }

  public void clear() {
    data = null;
    invalidate();
  }

  /**
   * Empty here, while MPAndroidChart recomputes the axis ranges and legend from the data.
   */
  public void notifyDataSetChanged() {
  }

  public void setNoDataText(String text) {
    noDataText = text;
  }

  public void setNoDataTextColor(int color) {
    noDataTextColor = color;
  }

  public Description getDescription() {
    return description;
  }

  public Legend getLegend() {
    return legend;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public void setMarker(MarkerView marker) {
    this.marker = marker;
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    valueSelectedListener = listener;
  }

  public void setOnChartGestureListener(OnChartGestureListener listener) {
    gestureListener = listener;
  }

  /**
   * Does nothing here, while MPAndroidChart animates the drawing along x over the given
   * milliseconds.
   */
  public void animateX(int durationMillis) {
  }
}
