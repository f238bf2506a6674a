// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.BarData), written for this project from the app's calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** What a BarChart shows: the x labels and the bars. */
public class BarData extends ChartData<BarDataSet> {
    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, dataSet);
    }
}
