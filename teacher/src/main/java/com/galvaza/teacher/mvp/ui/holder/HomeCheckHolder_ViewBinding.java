/*
 * Connects the twelve views of a HomeCheckHolder row to its fields by resource id and clears them
 * again in unbind, which may run only once per binding.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.widget.CircleProgress;

public class HomeCheckHolder_ViewBinding implements Unbinder {
  private HomeCheckHolder target;

  @UiThread
  public HomeCheckHolder_ViewBinding(HomeCheckHolder target, View source) {
    // Keeping the target lets unbind reach the same holder later; the constructor is marked for
    // the UI thread because it reads the view tree.
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is not the
    // requested class. A layout missing any of these twelve ids therefore fails here rather than
    // later on a null field.
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.item_tv_subject, "field 'mTvSubject'", TextView.class);
    target.mScanProgress = Utils.findRequiredViewAsType(source, R.id.item_cp_scanning, "field 'mScanProgress'", CircleProgress.class);
    target.mTvScannedCount = Utils.findRequiredViewAsType(source, R.id.tv_scanned_count, "field 'mTvScannedCount'", TextView.class);
    target.mTvNotScanCount = Utils.findRequiredViewAsType(source, R.id.tv_not_scan_count, "field 'mTvNotScanCount'", TextView.class);
    target.mCheckProgress = Utils.findRequiredViewAsType(source, R.id.item_cp_check, "field 'mCheckProgress'", CircleProgress.class);
    target.mTvCheckedCount = Utils.findRequiredViewAsType(source, R.id.tv_checked_count, "field 'mTvCheckedCount'", TextView.class);
    target.mTvNotCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_not_check_count, "field 'mTvNotCheckCount'", TextView.class);
    target.mllCheck = Utils.findRequiredViewAsType(source, R.id.item_ll_check, "field 'mllCheck'", LinearLayout.class);
    target.mllAnalysis = Utils.findRequiredViewAsType(source, R.id.item_ll_analysis, "field 'mllAnalysis'", LinearLayout.class);
    target.mRlAnalysis = Utils.findRequiredViewAsType(source, R.id.item_rl_analysis, "field 'mRlAnalysis'", RelativeLayout.class);
    target.mRlCheck = Utils.findRequiredViewAsType(source, R.id.item_rl_check, "field 'mRlCheck'", RelativeLayout.class);
    // Group is the ConstraintLayout helper that HomeCheckHolder toggles to show or hide the scan
    // views together.
    target.mGroupScan = Utils.findRequiredViewAsType(source, R.id.group_scan, "field 'mGroupScan'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCheckHolder target = this.target;
    // Reading target into a local and nulling the field first makes a repeat call throw instead of
    // clearing twice. @CallSuper requires any overriding unbind to call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubject = null;
    target.mScanProgress = null;
    target.mTvScannedCount = null;
    target.mTvNotScanCount = null;
    target.mCheckProgress = null;
    target.mTvCheckedCount = null;
    target.mTvNotCheckCount = null;
    target.mllCheck = null;
    target.mllAnalysis = null;
    target.mRlAnalysis = null;
    target.mRlCheck = null;
    target.mGroupScan = null;
  }
}
