package app.ui;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for the chart library's value-selected listener (MPAndroidChart, which no registry
 * serves): told which point of a ChartView the user picked.
 */
public interface ValueSelectedListener {
    void onValueSelected(Entry e, ChartHighlight h);

    void onNothingSelected();
}
