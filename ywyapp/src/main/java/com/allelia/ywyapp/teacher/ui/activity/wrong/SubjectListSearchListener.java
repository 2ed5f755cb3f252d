/*
 * Opens WrongSearchActivity for the current subject when the title's search button is tapped.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.content.Intent;
import android.view.View;

/**
 * The title's search button searches the subject's wrong questions.
 */
class SubjectListSearchListener implements View.OnClickListener {
    private final SubjectListActivity activity;

    SubjectListSearchListener(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards, unchanged, the "ids" string this screen was started with. If that extra is
        // missing, getStringExtra returns null and null is forwarded.
        activity.startActivity(new Intent(activity, WrongSearchActivity.class)
                .putExtra("ids", activity.getIntent().getStringExtra("ids")));
    }
}
