/*
 * Connects UnscanStudentActivity's RecyclerView and SwipeRefreshLayout fields to the views with
 * ids rl_unscan and refresh_unscan_student, and sets both back to null on unbind. When only the
 * activity is given, lookups start at its window's decor view. Each lookup fails at once, naming
 * the field, if its view is missing or of another type. A second unbind call throws because target
 * was already cleared.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class UnscanStudentActivity_ViewBinding implements Unbinder {
    private UnscanStudentActivity target;

    @UiThread
    public UnscanStudentActivity_ViewBinding(UnscanStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnscanStudentActivity_ViewBinding(UnscanStudentActivity target, View source) {
        this.target = target;

        target.mRlUnscan = Utils.findRequiredViewAsType(source, R.id.rl_unscan, "field 'mRlUnscan'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_unscan_student, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnscanStudentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlUnscan = null;
        target.mRefreshLayout = null;
    }
}
