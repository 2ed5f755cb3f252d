/*
 * Binds MarkProgressHolder's school TextView and progress LinearLayout by id, and clears both on
 * unbind.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class MarkProgressHolder_ViewBinding implements Unbinder {
  private MarkProgressHolder target;

  @UiThread
  public MarkProgressHolder_ViewBinding(MarkProgressHolder target, View source) {
    this.target = target;

    // Throws if item_tv_school or item_ll_progress is missing or is not of the expected class.
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.item_tv_school, "field 'mTvSchool'", TextView.class);
    target.mLinearProgress = Utils.findRequiredViewAsType(source, R.id.item_ll_progress, "field 'mLinearProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkProgressHolder target = this.target;
    // Guards against unbinding twice: the first call clears target, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSchool = null;
    target.mLinearProgress = null;
  }
}
