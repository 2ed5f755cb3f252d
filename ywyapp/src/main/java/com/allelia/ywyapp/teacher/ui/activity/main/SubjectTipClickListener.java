package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class SubjectTipClickListener extends DebouncingOnClickListener {
    private final PerAnalyseActivity target;

    SubjectTipClickListener(PerAnalyseActivity$$ViewBinder<?> binder, PerAnalyseActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
