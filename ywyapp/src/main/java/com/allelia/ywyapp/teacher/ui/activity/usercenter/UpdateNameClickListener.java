package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class UpdateNameClickListener extends DebouncingOnClickListener {
    private final UserMsgActivity target;

    UpdateNameClickListener(UserMsgActivity$$ViewBinder<?> binder, UserMsgActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
