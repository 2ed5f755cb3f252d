package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class RecoderBackListener implements View.OnClickListener {
    private final LookRecoderActivity activity;

    RecoderBackListener(LookRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
