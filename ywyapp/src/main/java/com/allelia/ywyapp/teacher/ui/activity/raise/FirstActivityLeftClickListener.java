/*
 * Closes the first raise screen when the title bar's back button is tapped, by finishing the
 * activity it was given.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class FirstActivityLeftClickListener implements View.OnClickListener {
    private final RaiseFirstActivity activity;

    FirstActivityLeftClickListener(RaiseFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
