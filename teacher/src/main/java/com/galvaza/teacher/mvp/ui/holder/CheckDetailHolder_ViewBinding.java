/*
 * Connects the four views of a CheckDetailHolder row to its fields by resource id through
 * ButterKnife's Utils, and releases them again in unbind.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.widget.HorizontalProgress;

public class CheckDetailHolder_ViewBinding implements Unbinder {
  private CheckDetailHolder target;

  @UiThread
  public CheckDetailHolder_ViewBinding(CheckDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given type;
    // the quoted field name goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'mTvTitle'", TextView.class);
    target.mHorizontalProgress = Utils.findRequiredViewAsType(source, R.id.item_horizontal_progress, "field 'mHorizontalProgress'", HorizontalProgress.class);
    target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.item_tv_statistics, "field 'mTvStatistics'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.item_tv_action, "field 'mTvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDetailHolder target = this.target;
    // A second unbind call throws, because the first one cleared target before nulling the
    // holder's view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mHorizontalProgress = null;
    target.mTvStatistics = null;
    target.mTvAction = null;
  }
}
