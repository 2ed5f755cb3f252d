/*
 * Closes the subject-choosing screen when the title bar's back button is tapped, which returns to
 * the screen beneath it.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class ChooseSubjectBackListener implements View.OnClickListener {
    private final ChooseSubjectActivty activity;

    ChooseSubjectBackListener(ChooseSubjectActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
