/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * members ywyapp calls, written from its calls. Each series as a line over the range of its x values, scaled to the left axis'
 * range (or to zero and the greatest value).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws only straight segments between neighbouring entries of each series, with no circles, fill,
 * axes, grid or labels, unlike MPAndroidChart.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void draw(Canvas canvas, LineData data, float left, float top, float right, float bottom) {
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                minX = Math.min(minX, set.getEntryForIndex(i).getX());
                maxX = Math.max(maxX, set.getEntryForIndex(i).getX());
            }
        }
        // Without a set minimum the y range starts at zero and ignores spaceTop, whereas
        // MPAndroidChart derives both ends from the data plus spacing.
        float minY = getAxisLeft().minimumOr(0);
        float maxY = getAxisLeft().maximumOr(data.getYMax());
        float spanX = Math.max(maxX - minX, 1f);
        float spanY = Math.max(maxY - minY, 1f);
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth((set instanceof LineDataSet ? ((LineDataSet) set).getLineWidth() : 1f)
                    * getResources().getDisplayMetrics().density);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine(left + (a.getX() - minX) / spanX * (right - left), bottom - (a.getY() - minY) / spanY * (bottom - top),
                        left + (b.getX() - minX) / spanX * (right - left), bottom - (b.getY() - minY) / spanY * (bottom - top), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
