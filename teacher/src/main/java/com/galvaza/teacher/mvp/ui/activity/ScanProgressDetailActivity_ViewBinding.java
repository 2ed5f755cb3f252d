/*
 * Connects ScanProgressDetailActivity's RecyclerView field to the view with id rl_scan_detail, and
 * clears it on unbind. The one-argument constructor looks the view up under the window's decor
 * view. A missing or mistyped view fails there, with the field name in the error. unbind may run
 * only once: clearing target first makes any later call throw.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class ScanProgressDetailActivity_ViewBinding implements Unbinder {
    private ScanProgressDetailActivity target;

    @UiThread
    public ScanProgressDetailActivity_ViewBinding(ScanProgressDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanProgressDetailActivity_ViewBinding(ScanProgressDetailActivity target, View source) {
        this.target = target;

        target.mRlScanDetail = Utils.findRequiredViewAsType(source, R.id.rl_scan_detail, "field 'mRlScanDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanProgressDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlScanDetail = null;
    }
}
