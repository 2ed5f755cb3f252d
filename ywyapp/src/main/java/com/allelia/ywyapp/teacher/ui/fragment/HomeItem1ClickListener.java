package com.allelia.ywyapp.teacher.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class HomeItem1ClickListener extends DebouncingOnClickListener {
    private final HomeFragment target;

    HomeItem1ClickListener(HomeFragment$$ViewBinder<?> binder, HomeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
