package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class BackClickListener implements View.OnClickListener {
    private final PerAnalyseActivity activity;

    BackClickListener(PerAnalyseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
