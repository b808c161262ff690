// Stand-in for MPAndroidChart (no registry here serves it; see README): a line series with its line settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

  private Mode mode = Mode.LINEAR;
  private boolean drawCircleHole = true;
  private int circleColor;
  private float lineWidth = 1f;
  private boolean drawFilled;
  private boolean drawCircles = true;

  public LineDataSet(List<Entry> values, String label) {
    super(values, label);
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  public void setDrawCircleHole(boolean drawCircleHole) {
    this.drawCircleHole = drawCircleHole;
  }

  public void setCircleColor(int circleColor) {
    this.circleColor = circleColor;
  }

  /**
   * MPAndroidChart caps the width at 10 and turns dp into pixels, while this stub keeps it as
   * given.
   */
  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public void setDrawFilled(boolean drawFilled) {
    this.drawFilled = drawFilled;
  }

  public void setDrawCircles(boolean drawCircles) {
    this.drawCircles = drawCircles;
  }
}
