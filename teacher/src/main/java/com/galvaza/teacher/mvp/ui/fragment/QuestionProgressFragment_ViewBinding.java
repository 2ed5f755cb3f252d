/*
 * Connects QuestionProgressFragment's swipe layout and list fields to views in its inflated
 * layout. The constructor looks up each id in the source view and assigns the result to the
 * fragment's field, checked against the expected type. unbind later nulls both fields, so the
 * fragment keeps no view references after teardown.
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

public class QuestionProgressFragment_ViewBinding implements Unbinder {
  private QuestionProgressFragment target;

  @UiThread
  public QuestionProgressFragment_ViewBinding(QuestionProgressFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_question_progress, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_progress_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionProgressFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later call hit the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
