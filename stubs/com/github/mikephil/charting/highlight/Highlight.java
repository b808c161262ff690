// Stand-in for MPAndroidChart (no registry here serves it; see README): the entry picked at a touch.
package com.github.mikephil.charting.highlight;

public class Highlight {
  private final float x;
  private final float y;

  public Highlight(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
