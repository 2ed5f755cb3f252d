package com.allelia.ywyapp.teacher.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class MainItem3ClickListener extends DebouncingOnClickListener {
    private final MainActivity target;

    MainItem3ClickListener(MainActivity$$ViewBinder<?> binder, MainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
