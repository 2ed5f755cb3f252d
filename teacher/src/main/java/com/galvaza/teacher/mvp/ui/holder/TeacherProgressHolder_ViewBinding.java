/*
 * Binds TeacherProgressHolder's school TextView and its HorizontalProgress by id, and clears both
 * on unbind.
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

public class TeacherProgressHolder_ViewBinding implements Unbinder {
  private TeacherProgressHolder target;

  @UiThread
  public TeacherProgressHolder_ViewBinding(TeacherProgressHolder target, View source) {
    this.target = target;

    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.item_tv_school, "field 'mTvSchool'", TextView.class);
    // Here item_ll_progress must be a HorizontalProgress. MarkProgressHolder binds the same id as
    // a LinearLayout, so the two holders need different row layouts.
    target.mLinearProgress = Utils.findRequiredViewAsType(source, R.id.item_ll_progress, "field 'mLinearProgress'", HorizontalProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProgressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so a repeated unbind throws.
    this.target = null;

    target.mTvSchool = null;
    target.mLinearProgress = null;
  }
}
