package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class HelpBackListener2 implements View.OnClickListener {
    private final HelpDetailActivity activity;

    HelpBackListener2(HelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
