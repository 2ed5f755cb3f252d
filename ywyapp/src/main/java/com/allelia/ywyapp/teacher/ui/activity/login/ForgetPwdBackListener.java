package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class ForgetPwdBackListener implements View.OnClickListener {
    private final ForgetPwdActivity activity;

    ForgetPwdBackListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
