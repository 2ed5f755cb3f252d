package com.allelia.app.mark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A pen button of the marking drawer; the screen colours it by its state.
 */
public class StateButton extends Button {

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
