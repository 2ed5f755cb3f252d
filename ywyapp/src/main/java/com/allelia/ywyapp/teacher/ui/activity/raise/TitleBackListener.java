package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class TitleBackListener implements View.OnClickListener {
    private final RaiseActivity activity;

    TitleBackListener(RaiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
