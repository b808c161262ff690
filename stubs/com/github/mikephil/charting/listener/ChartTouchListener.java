// Stand-in for MPAndroidChart (no registry here serves it; see README): the gestures a chart tells its listener of.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
  public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }
}
