package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class DetailStartClickListener extends DebouncingOnClickListener {
    private final RaiseDetailActivity target;

    DetailStartClickListener(RaiseDetailActivity$$ViewBinder<?> binder, RaiseDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
