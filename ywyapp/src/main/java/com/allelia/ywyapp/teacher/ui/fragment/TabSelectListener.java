package com.allelia.ywyapp.teacher.ui.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Keeps the chosen class tab, whose chart page the share button captures.
 */
class TabSelectListener implements OnTabSelectListener {
    private final ClassAnalyseLevelFragment fragment;

    TabSelectListener(ClassAnalyseLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.selectedIndex = position;
    }

    @Override
    public void onTabReselect(int position) {
    }
}
