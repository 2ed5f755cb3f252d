package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class SubjectListBackListener implements View.OnClickListener {
    private final SubjectListActivity activity;

    SubjectListBackListener(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
