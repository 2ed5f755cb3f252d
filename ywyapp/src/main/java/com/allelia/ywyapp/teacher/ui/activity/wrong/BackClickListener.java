package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class BackClickListener implements View.OnClickListener {
    private final WrongActivity activity;

    BackClickListener(WrongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
