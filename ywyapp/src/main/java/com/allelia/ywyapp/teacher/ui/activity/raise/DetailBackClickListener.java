package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class DetailBackClickListener extends DebouncingOnClickListener {
    private final RaiseDetailActivity target;

    DetailBackClickListener(RaiseDetailActivity$$ViewBinder<?> binder, RaiseDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
