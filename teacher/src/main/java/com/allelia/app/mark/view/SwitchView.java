/*
 * Draws a rounded track coloured by its state, with a circle at the left when off and at the right
 * when on. Each tap flips the state, redraws the view and then calls toggleToOn or toggleToOff.
 */
package com.allelia.app.mark.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.allelia.app.mark.R;

/**
 * An on/off switch: a tap flips it and then tells the listener, so isOpened() already gives the
 * new state there.
 */
public class SwitchView extends View {

    private boolean opened;
    private OnStateChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state changes first, so the branch below tests the new state. For example, a
                // tap while off sets opened to true and then calls toggleToOn.
                setOpened(!opened);
                if (listener != null) {
                    if (opened) {
                        listener.toggleToOn(SwitchView.this);
                    } else {
                        listener.toggleToOff(SwitchView.this);
                    }
                }
            }
        });
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Setting the state from code redraws the switch but does not call the listener.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(getResources().getColor(opened ? R.color.mark_switch_on : R.color.mark_switch_off));
        // A corner radius of h/2 makes both ends of the track semicircles.
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, paint);
        paint.setColor(getResources().getColor(R.color.write));
        // The knob's centre sits h/2 in from the end it rests on, and its radius is 3 px less than
        // half the height. For example, with w 100 and h 40 the centre is at x 80 when on and x 20
        // when off, with radius 17.
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }
}
