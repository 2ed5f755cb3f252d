/*
 * Binds the root layout, the two text views and the tick image of a SwitchExamHolder. Unbind
 * clears all four fields, and a second unbind call throws.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class SwitchExamHolder_ViewBinding implements Unbinder {
    private SwitchExamHolder target;

    @UiThread
    public SwitchExamHolder_ViewBinding(SwitchExamHolder target, View source) {
        this.target = target;

        // The root is typed as a ConstraintLayout, so the layout's root element for this id must
        // be one, or the lookup throws.
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_switch_exam, "field 'mRootLayout'", ConstraintLayout.class);
        target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.item_tv_project_name, "field 'mTvProjectName'", TextView.class);
        target.mTvProjectStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_project_status, "field 'mTvProjectStatus'", TextView.class);
        target.mIvTick = Utils.findRequiredViewAsType(source, R.id.item_iv_tick, "field 'mIvTick'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SwitchExamHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is set to null first, so any later unbind fails at the null check instead of
        // clearing fields again.
        this.target = null;

        target.mRootLayout = null;
        target.mTvProjectName = null;
        target.mTvProjectStatus = null;
        target.mIvTick = null;
    }
}
