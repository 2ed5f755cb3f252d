package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class BindGetCodeClickListener extends DebouncingOnClickListener {
    private final RegisterNextActivity target;

    BindGetCodeClickListener(RegisterNextActivity$$ViewBinder<?> binder, RegisterNextActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
