package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class GvieOpinionBackListener implements View.OnClickListener {
    private final GvieOpinionActivity activity;

    GvieOpinionBackListener(GvieOpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
