// Stand-in for the SpeedView gauge (see README): a needle drawn from an image.
package com.github.anastr.speedviewlib.components.indicators;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ImageIndicator extends Indicator {
  private final Drawable image;

  public ImageIndicator(Context context, Drawable image) {
    this.image = image;
  }
}
