package com.allelia.ywyapp.teacher.ui.fragment;

import android.view.View;

/**
 * The interaction title's right button reloads the page on show.
 */
class TitleRightClickListener implements View.OnClickListener {
    private final InteractionFragment fragment;

    TitleRightClickListener(InteractionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateTabs(fragment.currentTab, fragment.currentTab);
    }
}
