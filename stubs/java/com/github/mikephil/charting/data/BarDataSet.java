// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.BarDataSet), written for this project from the app's calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** The bars of a bar chart. */
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
