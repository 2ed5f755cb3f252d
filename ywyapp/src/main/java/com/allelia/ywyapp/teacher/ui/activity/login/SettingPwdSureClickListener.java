package com.allelia.ywyapp.teacher.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class SettingPwdSureClickListener extends DebouncingOnClickListener {
    private final SettingPwdActivity target;

    SettingPwdSureClickListener(SettingPwdActivity$$ViewBinder<?> binder, SettingPwdActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
