package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

/**
 * The title's edit button shows or hides the delete bar.
 */
class RecoderEditListener implements View.OnClickListener {
    private final LookRecoderActivity activity;

    RecoderEditListener(LookRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editing = !activity.editing;
        activity.delView.setVisibility(activity.editing ? View.VISIBLE : View.GONE);
    }
}
