/*
 * Connects CheckProgressActivity's toolbar, tab layout and view pager fields to the views with
 * matching ids, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view. A missing view, or a view of the wrong type, fails during construction with
 * the field name in the message. unbind may run only once: a second call throws because the target
 * reference is already null.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class CheckProgressActivity_ViewBinding implements Unbinder {
    private CheckProgressActivity target;

    @UiThread
    public CheckProgressActivity_ViewBinding(CheckProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckProgressActivity_ViewBinding(CheckProgressActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_check_progress, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.check_progress_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckProgressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what lets a repeated unbind be detected.
        this.target = null;

        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
