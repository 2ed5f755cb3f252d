/*
 * Lets the keyboard's search action or its Enter key run the same search as tapping the search
 * view, by calling the screen's click handler with that view.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.R;

/**
 * The keyboard's search key searches the help, as the search button does.
 */
class HelpEditorActionListener implements TextView.OnEditorActionListener {
    private final HelpActivity activity;

    HelpEditorActionListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.onClick(activity.findViewById(R.id.tv_search));
            return true;
        }
        // Both the down and the up event of Enter are consumed, but only the down event searches,
        // so one press searches once.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.onClick(activity.findViewById(R.id.tv_search));
            }
            return true;
        }
        // Any other action is left to the text view's default handling.
        return false;
    }
}
