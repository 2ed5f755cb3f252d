/*
 * Makes any keyboard editor action run the same handling as the screen's search button.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.KeyEvent;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.R;

/**
 * The keyboard's search key searches, as the search button does.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final WrongSearchResultActivity activity;

    SearchEditorActionListener(WrongSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Passes the search_cancel view to the activity's onClick, so the key takes the same path
        // as a tap on that view. Every actionId is treated alike.
        activity.onClick(activity.findViewById(R.id.search_cancel));
        // Returning true consumes the action, so the keyboard's default handling does not run.
        return true;
    }
}
