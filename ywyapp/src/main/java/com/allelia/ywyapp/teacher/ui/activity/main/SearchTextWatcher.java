/*
 * Shows or hides the search box's clear button after each edit.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The clear button shows while there is text to clear.
 */
class SearchTextWatcher implements TextWatcher {
    private final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also runs for changes made in code, such as a history keyword set into the box. Empty
        // text hides the button with GONE, which, unlike INVISIBLE, frees its space.
        activity.clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
