package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

/**
 * The title bar's back button: closes the screen.
 */
class MyRecoderBackListener implements View.OnClickListener {
    private final MyRecoderActivity activity;

    MyRecoderBackListener(MyRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
