package com.allelia.ywyapp.teacher.ui.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class HelpOkListener extends DebouncingOnClickListener {
    private final HelpDetailActivity target;

    HelpOkListener(HelpDetailActivity$$ViewBinder<?> binder, HelpDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
