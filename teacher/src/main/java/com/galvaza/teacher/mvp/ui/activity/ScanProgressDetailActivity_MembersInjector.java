/*
 * Two static setters put a layout manager and a ScanProgressDetailAdapter into a
 * ScanProgressDetailActivity by direct assignment, with no null check and no required order.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.ui.adapter.ScanProgressDetailAdapter;

/**
 * Fills the @Inject fields of ScanProgressDetailActivity, which are package-private.
 */
public final class ScanProgressDetailActivity_MembersInjector {

  public static void injectLayoutManager(ScanProgressDetailActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(ScanProgressDetailActivity instance, ScanProgressDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
