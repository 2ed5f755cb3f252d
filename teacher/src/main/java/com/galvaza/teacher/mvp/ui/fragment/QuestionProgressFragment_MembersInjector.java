/*
 * Two static setters put a layout manager and a QuestionProgressAdapter into a
 * QuestionProgressFragment by direct assignment, with no null check and no required order.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.ui.adapter.QuestionProgressAdapter;

/**
 * Fills the @Inject fields of QuestionProgressFragment, which are package-private.
 */
public final class QuestionProgressFragment_MembersInjector {

  public static void injectLayoutManager(QuestionProgressFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(QuestionProgressFragment instance, QuestionProgressAdapter adapter) {
    instance.adapter = adapter;
  }
}
