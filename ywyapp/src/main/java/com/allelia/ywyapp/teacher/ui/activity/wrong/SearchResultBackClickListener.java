package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class SearchResultBackClickListener extends DebouncingOnClickListener {
    private final WrongSearchResultActivity target;

    SearchResultBackClickListener(WrongSearchResultActivity$$ViewBinder<?> binder, WrongSearchResultActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
