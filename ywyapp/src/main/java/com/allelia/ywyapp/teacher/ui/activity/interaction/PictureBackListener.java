package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class PictureBackListener implements View.OnClickListener {
    private final ShowPictureActivity activity;

    PictureBackListener(ShowPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
