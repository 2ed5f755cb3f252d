/*
 * Connects the single subject TextView of a HomePendingHolder by resource id and nulls it again in
 * unbind.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class HomePendingHolder_ViewBinding implements Unbinder {
  private HomePendingHolder target;

  @UiThread
  public HomePendingHolder_ViewBinding(HomePendingHolder target, View source) {
    this.target = target;

    // Throws if item_tv_subject is missing or is not a TextView.
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.item_tv_subject, "field 'mTvSubject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePendingHolder target = this.target;
    // A repeat unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubject = null;
  }
}
