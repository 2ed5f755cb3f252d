/*
 * Binds CheckActivity's toolbar, tab layout and view pager from the given root, which defaults to
 * the window's decor view, into its fields. unbind clears them once and throws if called again.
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

public class CheckActivity_ViewBinding implements Unbinder {
    private CheckActivity activity;

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity activity, View source) {
        this.activity = activity;

        // The toolbar is kept as a plain View, so it gets no type check, while the tab layout and
        // pager must match their classes or the lookup throws.
        activity.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_check, "field 'mTabLayout'", TabLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.check_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.mToolbar = null;
        activity.mTabLayout = null;
        activity.mViewPager = null;
    }
}
