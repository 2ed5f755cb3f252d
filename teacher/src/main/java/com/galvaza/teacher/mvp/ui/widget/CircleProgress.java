/*
 * Draws a progress ring in three layers: a gray full ring, then a colored arc for the value's
 * share of the maximum, then an optional centered percentage. Each setter stores its field and
 * calls invalidate, so onDraw recomputes the whole picture from the current fields on every pass.
 * Paints are set up once in the constructor and reused.
 */
package com.galvaza.teacher.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galvaza.teacher.R;

/**
 * A progress ring: value out of max drawn as an arc, with the percentage in the middle unless
 * setDrawValue(false).
 */
public class CircleProgress extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean drawValue = true;
    private int maxValue;
    private int value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp converted to pixels and shared by the ring and the arc. For example, at density 2
        // the stroke is 12 px.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(ContextCompat.getColor(context, R.color.home_bg_gray));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(ContextCompat.getColor(context, R.color.common_color));
        label.setColor(ContextCompat.getColor(context, R.color.text_3));
        label.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity, so the label follows the user's font-size setting: 14 sp is 28 px at
        // a scale of 2.
        label.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDrawValue(boolean drawValue) {
        this.drawValue = drawValue;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by a full stroke width keeps the stroke, which spreads half its width on each
        // side of the oval, inside the view. Using the smaller side keeps the ring circular in a
        // non-square view.
        float inset = ring.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(oval, ring);
        // A maximum of zero or less yields an empty arc instead of a division by zero, and values
        // above the maximum clamp to a full ring. For example, 3 of 4 gives 0.75.
        float share = maxValue > 0 ? Math.min(1f, (float) value / maxValue) : 0;
        // Starting at -90 degrees puts the arc's start at the top, and it sweeps clockwise. A
        // share of 0.75 sweeps 270 degrees.
        canvas.drawArc(oval, -90, 360 * share, false, arc);
        if (drawValue) {
            // Subtracting ascent (negative) and descent from size and halving them puts the text's
            // visual middle at the ring's center. A share of 0.75 prints "75%".
            canvas.drawText(Math.round(share * 100) + "%", size / 2, (size - label.ascent() - label.descent()) / 2, label);
        }
    }
}
