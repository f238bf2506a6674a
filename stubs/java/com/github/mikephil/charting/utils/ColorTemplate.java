// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.utils.ColorTemplate), written for this project from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Colour sets for data sets. */
public class ColorTemplate {
    /** Five strong, distinct colours. */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(240, 120, 0), Color.rgb(230, 190, 0),
            Color.rgb(60, 150, 50), Color.rgb(40, 100, 190)
    };
}
