// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.PieData), written for this project from the app's calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** What a PieChart shows: the slice labels and the slices. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
