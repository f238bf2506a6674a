// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.DataSet), written for this project from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** Entries under a label, drawn in its colours (used in turn, from the first again when they run out). */
public class DataSet<T extends Entry> {
    private final List<T> yVals;
    private final String label;
    private int[] colors = {Color.GRAY};

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<T> getYVals() {
        return yVals;
    }

    public int getEntryCount() {
        return yVals.size();
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
