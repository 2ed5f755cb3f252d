/*
 * Turns any editor action from the search box into a search.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.KeyEvent;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.R;

/**
 * The keyboard's search key searches, as the search button does.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Ignores actionId and event, so every editor action searches through the search_cancel
        // click path; returning true marks the action handled.
        activity.onClick(activity.findViewById(R.id.search_cancel));
        return true;
    }
}
