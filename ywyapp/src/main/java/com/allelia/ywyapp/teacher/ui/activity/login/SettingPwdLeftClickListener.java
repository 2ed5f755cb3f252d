/*
 * Holds the password screen it was made for and, on any tap of its view, ends that screen with
 * finish.
 */
package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class SettingPwdLeftClickListener implements View.OnClickListener {
    private final SettingPwdActivity activity;

    SettingPwdLeftClickListener(SettingPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
