// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.ChartData), written for this project from the app's calls.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

/** The x labels of a chart (label i names the entries at x index i) and its one data set. */
public class ChartData<T extends DataSet<?>> {
    private final List<String> xVals;
    private final T dataSet;

    public ChartData(List<String> xVals, T dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public T getDataSetByIndex(int index) {
        return Collections.singletonList(dataSet).get(index);
    }
}
