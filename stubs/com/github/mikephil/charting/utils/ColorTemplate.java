// Stand-in for MPAndroidChart (no registry here serves it; see README): a set of bar colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
  /**
   * These colours differ from the library's own VORDIPLOM_COLORS values.
   */
  public static final int[] VORDIPLOM_COLORS = {
      Color.rgb(190, 230, 160), Color.rgb(250, 240, 150), Color.rgb(250, 200, 150),
      Color.rgb(160, 210, 240), Color.rgb(250, 160, 170)
  };

  private ColorTemplate() {}
}
