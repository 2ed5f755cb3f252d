/*
 * Binds TeacherProgressFragment's refresh layout and RecyclerView to views under the given root by
 * id, and clears them again on unbind.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvaza.teacher.R;

public class TeacherProgressFragment_ViewBinding implements Unbinder {
  private TeacherProgressFragment target;

  @UiThread
  public TeacherProgressFragment_ViewBinding(TeacherProgressFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // layout without refresh_teacher_progress or teacher_progress_recycler fails here rather than
    // later.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_teacher_progress, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_progress_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProgressFragment target = this.target;
    // unbind may run only once, because a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
