/*
 * Fills three text fields of the row holder from its item view by resource id and clears them on
 * unbind; a second unbind throws because the target is already null.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class UnscanStudentItemHolder_ViewBinding implements Unbinder {
  private UnscanStudentItemHolder target;

  @UiThread
  public UnscanStudentItemHolder_ViewBinding(UnscanStudentItemHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnscanStudentItemHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvNum = null;
    target.mTvClass = null;
  }
}
