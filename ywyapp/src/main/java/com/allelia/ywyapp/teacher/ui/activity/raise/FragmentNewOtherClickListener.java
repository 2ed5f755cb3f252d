package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class FragmentNewOtherClickListener extends DebouncingOnClickListener {
    private final RaiseFragment target;

    FragmentNewOtherClickListener(RaiseFragment$$ViewBinder<?> binder, RaiseFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
