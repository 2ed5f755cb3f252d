package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class UpdatePhotoClickListener extends DebouncingOnClickListener {
    private final UserMsgActivity target;

    UpdatePhotoClickListener(UserMsgActivity$$ViewBinder<?> binder, UserMsgActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
