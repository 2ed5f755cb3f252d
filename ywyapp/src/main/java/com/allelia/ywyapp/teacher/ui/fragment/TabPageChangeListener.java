package com.allelia.ywyapp.teacher.ui.fragment;

import android.support.v4.view.ViewPager;

/**
 * Turning the interaction pager marks the page's tab and refreshes the page.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final InteractionFragment fragment;

    TabPageChangeListener(InteractionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabs(fragment.currentTab, position);
        fragment.currentTab = position;
    }
}
