package com.allelia.ywyapp.teacher.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class SearchBackClickListener extends DebouncingOnClickListener {
    private final View.OnClickListener target;

    SearchBackClickListener(SearchActivity$$ViewBinder<?> binder, SearchActivity target) {
        this.target = target::onClick;
    }

    SearchBackClickListener(SearchMoreActivity$$ViewBinder<?> binder, SearchMoreActivity target) {
        this.target = target::onClick;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
