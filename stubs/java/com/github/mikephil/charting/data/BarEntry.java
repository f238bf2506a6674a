// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.data.BarEntry), written for this project from the app's calls.
package com.github.mikephil.charting.data;

/** One bar's value at an x index. */
public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
