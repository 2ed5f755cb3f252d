package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class AboutBackListener implements View.OnClickListener {
    private final AboutActivity activity;

    AboutBackListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
