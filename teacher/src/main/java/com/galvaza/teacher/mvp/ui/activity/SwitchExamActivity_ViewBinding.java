/*
 * Butter Knife binding for SwitchExamActivity: the constructor finds the RecyclerView under the
 * given root, by default the window's decor view, and stores it in the activity. unbind clears
 * that field.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class SwitchExamActivity_ViewBinding implements Unbinder {
  private SwitchExamActivity target;

  @UiThread
  public SwitchExamActivity_ViewBinding(SwitchExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchExamActivity_ViewBinding(SwitchExamActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_switch_exam, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchExamActivity target = this.target;
    // Throws on a second unbind, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
