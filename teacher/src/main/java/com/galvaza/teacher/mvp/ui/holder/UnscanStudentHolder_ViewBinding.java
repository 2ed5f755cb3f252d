/*
 * Looks up five child views of an item layout by resource id and stores them in the holder's
 * fields; unbind drops those references again. The constructor runs first on the UI thread, and
 * unbind can succeed only once.
 */
package com.galvaza.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class UnscanStudentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private UnscanStudentHolder target;

  @UiThread
  public UnscanStudentHolder_ViewBinding(UnscanStudentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRlStudent = Utils.findRequiredViewAsType(source, R.id.rl_student, "field 'mRlStudent'", RecyclerView.class);
    target.mLlUnscan = Utils.findRequiredViewAsType(source, R.id.ll_unscan, "field 'mLlUnscan'", LinearLayout.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnscanStudentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSchool = null;
    target.mTvNum = null;
    target.mRlStudent = null;
    target.mLlUnscan = null;
    target.mLlTitle = null;
  }
}
