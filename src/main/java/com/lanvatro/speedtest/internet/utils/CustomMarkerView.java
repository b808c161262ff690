/*
 * Chart marker that shows, above a highlighted entry, the label the given IndexAxisValueFormatter
 * makes from the entry's x value.
 */
package com.lanvatro.speedtest.internet.utils;

import android.content.Context;
import android.widget.TextView;

import com.lanvatro.speedtest.internet.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class CustomMarkerView extends MarkerView {
    private TextView tvContent;
    private final IndexAxisValueFormatter formatter;
    private int selectedBarIndex;

    public CustomMarkerView(Context context, int layoutResource, IndexAxisValueFormatter formatter, int selectedBarIndex) {
        super(context, layoutResource);
        // The layout passed in must contain a view with id tvContent, or tvContent stays null and
        // refreshContent fails.
        tvContent = findViewById(R.id.tvContent);
        this.formatter = formatter;
        this.selectedBarIndex = selectedBarIndex;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Turns the entry's x value into its axis label, then lets the superclass lay out the view
        // with the new text.
        String label = formatter.getFormattedValue(e.getX());
        tvContent.setText(label);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker over the point and lifts it by its full height; for a 100 by 40 view
        // the offset is (-50, -40), and an odd width of 101 also gives -50 through integer
        // division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
