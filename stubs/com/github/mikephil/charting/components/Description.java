// Stand-in for MPAndroidChart (no registry here serves it; see README): the description text of a chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
