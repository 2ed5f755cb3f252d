package com.allelia.app.mark.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The marking menu. Its callers make it and never show it, so it shows itself over the screen
 * its content view belongs to as soon as it is made.
 */
public class MarkPopupWindow extends PopupWindow {

    public MarkPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        showAtLocation(((Activity) contentView.getContext()).getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
}
