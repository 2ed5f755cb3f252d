/*
 * Binds the seven view fields of a HomeScanHolder, including the CircleProgress and the constraint
 * Group, from its item view. Unbind clears them again. The holder's constructor already uses
 * mBtnCheck, so these fields must be filled before that line runs.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.widget.CircleProgress;

public class HomeScanHolder_ViewBinding implements Unbinder {
    private HomeScanHolder target;

    /**
     * Runs on the UI thread and resolves each id inside source. Any missing id or wrong view type
     * throws, and the error names the quoted field.
     */
    @UiThread
    public HomeScanHolder_ViewBinding(HomeScanHolder target, View source) {
        this.target = target;

        target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.item_tv_subject, "field 'mTvSubject'", TextView.class);
        target.mTvScannedCount = Utils.findRequiredViewAsType(source, R.id.tv_scanned_count, "field 'mTvScannedCount'", TextView.class);
        target.mTvNotScanCount = Utils.findRequiredViewAsType(source, R.id.tv_not_scan_count, "field 'mTvNotScanCount'", TextView.class);
        target.mScanProgress = Utils.findRequiredViewAsType(source, R.id.item_cp_scanning, "field 'mScanProgress'", CircleProgress.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_desc, "field 'mTvDesc'", TextView.class);
        target.mBtnCheck = Utils.findRequiredViewAsType(source, R.id.item_btn_start_check, "field 'mBtnCheck'", Button.class);
        // The Group is looked up like any other view. Changing its visibility in the holder
        // changes every view it references together.
        target.mGroupScan = Utils.findRequiredViewAsType(source, R.id.item_group_scan, "field 'mGroupScan'", Group.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeScanHolder target = this.target;
        // A second unbind throws here rather than clearing the fields twice. Target is set to null
        // before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSubject = null;
        target.mTvScannedCount = null;
        target.mTvNotScanCount = null;
        target.mScanProgress = null;
        target.mTvDesc = null;
        target.mBtnCheck = null;
        target.mGroupScan = null;
    }
}
