/*
 * Reloads the full help list whenever the search text becomes empty, by requesting the questions
 * with the user's token and an empty keyword.
 */
package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;

import com.allelia.ywyapp.teacher.tools.UserUtils;
import com.allelia.ywyapp.teacher.net.UserInfoRequest;

/**
 * Emptying the search field lists all help questions again.
 */
class HelpTextWatcher implements TextWatcher {
    private final HelpActivity activity;

    HelpTextWatcher(HelpActivity activity) {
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
        // Fires on each change that leaves the field empty, such as deleting the last character;
        // other edits request nothing.
        if (s.length() == 0) {
            UserInfoRequest.getHelpQuestions(activity, UserUtils.getToken(activity), "");
        }
    }
}
