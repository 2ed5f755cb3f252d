package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class HelpDetailBackListener implements View.OnClickListener {
    private final HelpDetailActivity activity;

    HelpDetailBackListener(HelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
