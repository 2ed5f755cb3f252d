/*
 * Connects ScanProgressActivity's RecyclerView field to the view with id rl_scan_progress, and
 * sets it back to null on unbind. Given only the activity, the lookup starts from its window's
 * decor view. A missing view, or a view that is not a RecyclerView, fails at construction. A
 * second unbind throws, since target has already been cleared.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class ScanProgressActivity_ViewBinding implements Unbinder {
    private ScanProgressActivity target;

    @UiThread
    public ScanProgressActivity_ViewBinding(ScanProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanProgressActivity_ViewBinding(ScanProgressActivity target, View source) {
        this.target = target;

        target.mRlScanProgress = Utils.findRequiredViewAsType(source, R.id.rl_scan_progress, "field 'mRlScanProgress'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanProgressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlScanProgress = null;
    }
}
