// Stand-in for the SpeedView gauge (see README): the gauge's needle.
package com.github.anastr.speedviewlib.components.indicators;

public abstract class Indicator {
}
