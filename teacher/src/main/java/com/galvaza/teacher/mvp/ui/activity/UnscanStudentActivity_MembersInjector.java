/*
 * Two static setters put a layout manager and an UnscanStudentItemAdapter into an
 * UnscanStudentActivity by direct assignment, with no null check and no required order.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.ui.adapter.UnscanStudentItemAdapter;

/**
 * Fills the @Inject fields of UnscanStudentActivity, which are package-private.
 */
public final class UnscanStudentActivity_MembersInjector {

  public static void injectLayoutManager(UnscanStudentActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(UnscanStudentActivity instance, UnscanStudentItemAdapter adapter) {
    instance.adapter = adapter;
  }
}
