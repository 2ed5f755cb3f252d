/*
 * Two static setters put a layout manager and a MarkProgressAdapter into a MarkProgressFragment by
 * direct assignment, with no null check and no required order.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.ui.adapter.MarkProgressAdapter;

/**
 * Fills the @Inject fields of MarkProgressFragment, which are package-private.
 */
public final class MarkProgressFragment_MembersInjector {

  public static void injectLayoutManager(MarkProgressFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(MarkProgressFragment instance, MarkProgressAdapter adapter) {
    instance.adapter = adapter;
  }
}
