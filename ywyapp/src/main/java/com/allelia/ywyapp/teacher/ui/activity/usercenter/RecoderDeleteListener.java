package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class RecoderDeleteListener extends DebouncingOnClickListener {
    private final LookRecoderActivity target;

    RecoderDeleteListener(LookRecoderActivity$$ViewBinder<?> binder, LookRecoderActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
