package com.allelia.ywyapp.teacher.ui.activity.wrong;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * The chosen grade tab turns the pager to its grade's page.
 */
class ClassTabSelectListener implements OnTabSelectListener {
    private final WrongSearchActivity activity;

    ClassTabSelectListener(WrongSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.vpClassContent.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
