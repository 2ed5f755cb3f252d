package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the bound view to the screen's onClick (made by its view binder).
 */
class CollectionDeleteListener extends DebouncingOnClickListener {
    private final MyCollectionActivity target;

    CollectionDeleteListener(MyCollectionActivity$$ViewBinder<?> binder, MyCollectionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
