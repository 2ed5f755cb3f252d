/*
 * Draws a pie whose slice sizes come from integers in the "records" preferences, not from the
 * Knowlage passed in; setData only fixes how many slices are drawn. Each draw reads the total and
 * each slice's value again, so stored changes show on the next redraw.
 */
package com.allelia.ywyapp.teacher.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.allelia.ywyapp.teacher.constants.AppConstants;
import com.allelia.ywyapp.teacher.model.Knowlage;

/**
 * A pie of the knowledge points' grasp: slice i is the value the screen stores as "test(i+1)" in
 * the "records" preferences, out of their "sum", in the chart colour i.
 */
public class MyImageView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Knowlage data) {
        // A null point list means zero slices, so nothing is drawn.
        count = data.getPointInfo() == null ? 0 : data.getPointInfo().size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        SharedPreferences records = getContext().getSharedPreferences("records", Context.MODE_PRIVATE);
        int sum = records.getInt("sum", 0);
        // A missing or non-positive sum skips drawing, which also keeps the division below from
        // dividing by zero.
        if (sum <= 0) {
            return;
        }
        // The oval is the largest square centred in the view, so the pie stays round in any shape.
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2,
                (getHeight() + size) / 2);
        float start = -90;
        for (int i = 0; i < count; i++) {
            // With sum 20 and test1 5, slice one sweeps 90 degrees clockwise from 12 o'clock, and
            // the next starts at 0.
            float sweep = 360f * records.getInt("test" + (i + 1), 0) / sum;
            paint.setColor(getResources().getColor(AppConstants.CHART_COLORS[i % AppConstants.CHART_COLORS.length]));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
