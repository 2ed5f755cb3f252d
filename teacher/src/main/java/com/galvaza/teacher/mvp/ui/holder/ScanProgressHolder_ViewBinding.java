/*
 * Binds ScanProgressHolder's mTvName, mTvMissnum and mTvUnscan TextViews by id, and clears all
 * three on unbind.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class ScanProgressHolder_ViewBinding implements Unbinder {
  private ScanProgressHolder target;

  @UiThread
  public ScanProgressHolder_ViewBinding(ScanProgressHolder target, View source) {
    this.target = target;

    // Throws if tv_name, tv_missnum or tv_unscan is missing. ScanProgressHolder's constructor uses
    // mTvUnscan immediately, so it depends on this lookup succeeding first.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMissnum = Utils.findRequiredViewAsType(source, R.id.tv_missnum, "field 'mTvMissnum'", TextView.class);
    target.mTvUnscan = Utils.findRequiredViewAsType(source, R.id.tv_unscan, "field 'mTvUnscan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanProgressHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMissnum = null;
    target.mTvUnscan = null;
  }
}
