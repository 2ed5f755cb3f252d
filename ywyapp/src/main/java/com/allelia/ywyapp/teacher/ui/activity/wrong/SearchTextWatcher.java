/*
 * Keeps the search field's clear image in step with its text. After every edit, the image is
 * hidden when the field is empty and shown otherwise.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The clear button shows while there is text to clear.
 */
class SearchTextWatcher implements TextWatcher {
    private final WrongSearchResultActivity activity;

    SearchTextWatcher(WrongSearchResultActivity activity) {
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
        // This runs after the edit has been applied, so typing, pasting and clearing from code all
        // update the image. GONE also frees its layout space.
        activity.delImage.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
