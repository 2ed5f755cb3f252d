/*
 * Binds and releases the two views CheckDetailFragment uses. The constructor looks up the
 * swipe-refresh layout and the recycler view by id in the given root view and assigns them to the
 * fragment's fields. unbind clears those fields again. Utils.findRequiredViewAsType fails when a
 * view is missing or has the wrong type.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class CheckDetailFragment_ViewBinding implements Unbinder {
    private CheckDetailFragment target;

    @UiThread
    public CheckDetailFragment_ViewBinding(CheckDetailFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_check_detail, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_check_detail, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckDetailFragment target = this.target;
        // unbind may run only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
