/*
 * Hides the soft keyboard when the user starts dragging the more-videos list; flings and idle
 * states leave it as it is.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import android.support.v7.widget.RecyclerView;

/**
 * Scrolling the list of more videos closes the keyboard.
 */
class MoreScrollListener extends RecyclerView.OnScrollListener {
    private final RaiseMoreFragment fragment;

    MoreScrollListener(RaiseMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A detached fragment has no activity, so nothing is hidden then.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && fragment.getActivity() != null) {
            com.blankj.utilcode.utils.KeyboardUtils.hideSoftInput(fragment.getActivity());
        }
    }
}
