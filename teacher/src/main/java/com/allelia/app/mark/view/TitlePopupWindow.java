package com.allelia.app.mark.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The paper's title bar (number, teacher, counts). Its callers make it and never show it, so it
 * shows itself at the top of the screen its content view belongs to as soon as it is made.
 */
public class TitlePopupWindow extends PopupWindow {

    public TitlePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        showAtLocation(((Activity) contentView.getContext()).getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
}
