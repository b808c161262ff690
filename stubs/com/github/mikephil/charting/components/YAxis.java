// Stand-in for MPAndroidChart (no registry here serves it; see README): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

  private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
  private float spaceTop;
  private boolean inverted;

  public void setPosition(YAxisLabelPosition position) {
    this.position = position;
  }

  public void setSpaceTop(float percent) {
    spaceTop = percent;
  }

  public void setInverted(boolean inverted) {
    this.inverted = inverted;
  }
}
