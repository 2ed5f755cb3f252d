package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class ScoreBackClickListener implements View.OnClickListener {
    private final ScoreActivity activity;

    ScoreBackClickListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
