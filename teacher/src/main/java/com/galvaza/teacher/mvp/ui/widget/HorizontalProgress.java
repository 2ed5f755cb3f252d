/*
 * Draws a horizontal bar whose filled part is value out of max, with the caption text
 * right-aligned after it. Each setter stores its value and calls invalidate so onDraw repaints,
 * and onMeasure takes the height from the caption's text size.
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
 * A flat progress bar: value out of max filled in green, with a caption on its right.
 */
public class HorizontalProgress extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint caption = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * A max of zero or less draws only the gray track and never the fill.
     */
    private int max;
    private float value;
    private String text = "";

    public HorizontalProgress(Context context) {
        this(context, null);
    }

    public HorizontalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(ContextCompat.getColor(context, R.color.home_bg_gray));
        fill.setColor(ContextCompat.getColor(context, R.color.common_color));
        caption.setColor(ContextCompat.getColor(context, R.color.text_3));
        // Converts 12sp to pixels with scaledDensity, so the caption follows the user's font
        // scale.
        caption.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is 1.6 times the text size, so 24px text gives a 38px view. resolveSize lets
        // an exact spec, or a smaller at-most spec, override this.
        int height = (int) (caption.getTextSize() * 1.6f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = caption.measureText(text);
        float barHeight = getHeight() / 3f;
        float top = (getHeight() - barHeight) / 2;
        // Leaves room for the caption plus a gap one bar-height wide, with no gap when the text is
        // empty, and clamps at zero on narrow views.
        float width = Math.max(0, getWidth() - textWidth - (text.isEmpty() ? 0 : barHeight));
        bar.set(0, top, width, top + barHeight);
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, track);
        if (max > 0 && value > 0) {
            // Clamped to the full width, so a value above max fills the whole bar. For example,
            // value 30 of max 40 on a 200px bar puts the right edge at 150.
            bar.right = width * Math.min(1f, value / max);
            canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, fill);
        }
        canvas.drawText(text, getWidth() - textWidth, (getHeight() - caption.ascent() - caption.descent()) / 2, caption);
    }
}
