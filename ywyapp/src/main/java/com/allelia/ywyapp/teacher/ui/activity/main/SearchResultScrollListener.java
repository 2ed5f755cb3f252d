/*
 * Hides the soft keyboard when the user starts dragging the result list.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.support.v7.widget.RecyclerView;

import com.allelia.ywyapp.teacher.model.ClassLevelBean;
import com.blankj.utilcode.utils.KeyboardUtils;

import java.util.List;

/**
 * Scrolling the results closes the keyboard.
 */
class SearchResultScrollListener extends RecyclerView.OnScrollListener {
    private final SearchFragment fragment;

    SearchResultScrollListener(SearchFragment fragment, List<ClassLevelBean> data, SearchResultAdapter adapter) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Acts only on entering the dragging state, not on settling or idle, so a fling hides the
        // keyboard once. getActivity is null after the fragment detaches, and the check guards
        // that case.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && fragment.getActivity() != null) {
            KeyboardUtils.hideSoftInput(fragment.getActivity());
        }
    }
}
