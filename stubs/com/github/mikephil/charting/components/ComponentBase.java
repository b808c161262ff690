// Stand-in for MPAndroidChart (no registry here serves it; see README): a part of a chart that can be hidden and has a text colour.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
  private boolean enabled = true;
  private int textColor;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }
}
