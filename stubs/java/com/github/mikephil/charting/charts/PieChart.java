// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting.charts.PieChart), written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Draws its data set as a full pie, one slice per entry in the set's colours, each slice's angle
 * in proportion to its value. No animation: the hole radius is only kept.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private float holeRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows data; null is ignored and the chart keeps what it had. */
    public void setData(PieData data) {
        if (data == null) {
            return;
        }
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (Entry entry : set.getYVals()) {
            total += entry.getVal();
        }
        if (total <= 0) {
            return;
        }
        float left = getPaddingLeft(), top = getPaddingTop();
        float size = Math.min(getWidth() - left - getPaddingRight(), getHeight() - top - getPaddingBottom());
        oval.set(left, top, left + size, top + size);
        float start = -90;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360 * set.getYVals().get(i).getVal() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
