/*
 * Two static setters put a layout manager and a TeacherProgressAdapter into a
 * TeacherProgressFragment by direct assignment, with no null check and no required order.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.ui.adapter.TeacherProgressAdapter;

/**
 * Fills the @Inject fields of TeacherProgressFragment, which are package-private.
 */
public final class TeacherProgressFragment_MembersInjector {

  public static void injectLayoutManager(TeacherProgressFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(TeacherProgressFragment instance, TeacherProgressAdapter adapter) {
    instance.adapter = adapter;
  }
}
