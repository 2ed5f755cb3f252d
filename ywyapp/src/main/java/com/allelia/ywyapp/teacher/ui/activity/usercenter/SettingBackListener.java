package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class SettingBackListener implements View.OnClickListener {
    private final SettingActivity activity;

    SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
