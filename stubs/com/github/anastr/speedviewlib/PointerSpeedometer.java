// Stand-in for the SpeedView gauge (no registry here serves it; see README): a plain view that
// keeps its unit, range, ticks, colours, indicator and the speed that speedTo sets. It draws no
// gauge.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.indicators.Indicator;

public class PointerSpeedometer extends View {
  private String unit = "";
  private float minSpeed = 0;
  private float maxSpeed = 100;
  private int tickNumber;
  private int textColor;
  private int speedTextColor;
  private int speedometerColor;
  private int speedometerColorStart;
  private int speedometerColorCenter;
  private int speedometerColorDefault;
  private Indicator indicator;
  private float speed;

  public PointerSpeedometer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public void setMinSpeed(float minSpeed) {
    // No check that the minimum stays below the maximum here, unlike the library, which throws on
    // that.
    this.minSpeed = minSpeed;
  }

  public void setMaxSpeed(float maxSpeed) {
    this.maxSpeed = maxSpeed;
  }

  public void setTickNumber(int tickNumber) {
    this.tickNumber = tickNumber;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public void setSpeedTextColor(int speedTextColor) {
    this.speedTextColor = speedTextColor;
  }

  public void setSpeedometerColor(int speedometerColor) {
    this.speedometerColor = speedometerColor;
  }

  public void setSpeedometerColorStart(int speedometerColorStart) {
    this.speedometerColorStart = speedometerColorStart;
  }

  public void setSpeedometerColorCenter(int speedometerColorCenter) {
    this.speedometerColorCenter = speedometerColorCenter;
  }

  public void setSpeedometerColorDefault(int speedometerColorDefault) {
    this.speedometerColorDefault = speedometerColorDefault;
  }

  public void setIndicator(Indicator indicator) {
    this.indicator = indicator;
  }

  /** Moves to the speed, held within the gauge's range; there is no animation to take time. */
  public void speedTo(float speed, long moveDuration) {
    this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
    invalidate();
  }

  public float getSpeed() {
    return speed;
  }
}
