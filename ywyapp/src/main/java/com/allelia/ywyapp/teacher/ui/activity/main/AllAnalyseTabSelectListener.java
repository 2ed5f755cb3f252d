package com.allelia.ywyapp.teacher.ui.activity.main;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Keeps the chosen exam tab, whose page the share button captures.
 */
class AllAnalyseTabSelectListener implements OnTabSelectListener {
    private final AllAnalyseActivity activity;

    AllAnalyseTabSelectListener(AllAnalyseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.currentPosition = position;
    }

    @Override
    public void onTabReselect(int position) {
    }
}
