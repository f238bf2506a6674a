// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.charts.BarChart), written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Draws one bar per entry in the data set's colours, in the slot of its x index, heights scaled
 * to the largest value, with each x label under its slot. No animation.
 */
public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows data; null is ignored and the chart keeps what it had. */
    public void setData(BarData data) {
        if (data == null) {
            return;
        }
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        BarDataSet set = data.getDataSetByIndex(0);
        List<String> labels = data.getXVals();
        float max = 0;
        int slots = labels.size();
        for (BarEntry entry : set.getYVals()) {
            max = Math.max(max, entry.getVal());
            slots = Math.max(slots, entry.getXIndex() + 1);
        }
        if (slots == 0) {
            return;
        }
        float textSize = 10 * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft(), top = getPaddingTop();
        float slot = (getWidth() - left - getPaddingRight()) / slots;
        float base = getHeight() - getPaddingBottom() - textSize * 1.5f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry entry = set.getYVals().get(i);
            float height = max > 0 ? (base - top) * entry.getVal() / max : 0;
            float x = left + entry.getXIndex() * slot;
            paint.setColor(set.getColor(i));
            canvas.drawRect(x + slot * 0.1f, base - height, x + slot * 0.9f, base, paint);
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(labels.get(i), left + (i + 0.5f) * slot, base + textSize * 1.2f, paint);
        }
    }
}
