package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class UpdateNameBackListener implements View.OnClickListener {
    private final UpdateNameActivity activity;

    UpdateNameBackListener(UpdateNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
