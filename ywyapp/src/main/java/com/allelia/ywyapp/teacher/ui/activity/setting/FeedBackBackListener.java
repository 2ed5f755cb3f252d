package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class FeedBackBackListener implements View.OnClickListener {
    private final FeedBackActivity activity;

    FeedBackBackListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
