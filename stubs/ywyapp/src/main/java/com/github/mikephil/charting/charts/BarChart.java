/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * members ywyapp calls, written from its calls. Bars of the first series, side by side, as high as their share of the left
 * axis' maximum (or of the greatest value), with their values over them when shown.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    @Override
    protected void draw(Canvas canvas, BarData data, float left, float top, float right, float bottom) {
        IBarDataSet set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float max = getAxisLeft().maximumOr(data.getYMax());
        float slot = (right - left) / Math.max(count, 1);
        paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; i < count; i++) {
            float value = set.getEntryForIndex(i).getY();
            float barTop = bottom - (bottom - top) * (max <= 0 ? 0 : Math.min(value / max, 1f));
            paint.setColor(set.getColor(i));
            canvas.drawRect(left + slot * i + slot * 0.15f, barTop, left + slot * (i + 1) - slot * 0.15f, bottom, paint);
            if (set.isDrawValuesEnabled()) {
                paint.setColor(data.getValueTextColor());
                canvas.drawText(data.format(value), left + slot * i + slot * 0.2f, barTop - 2, paint);
            }
        }
    }
}
