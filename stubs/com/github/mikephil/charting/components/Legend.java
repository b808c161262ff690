// Stand-in for MPAndroidChart (no registry here serves it; see README): the legend of a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
