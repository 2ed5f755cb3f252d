/*
 * Two static setters put a layout manager and a ScanProgressAdapter into a ScanProgressActivity by
 * direct assignment, with no null check and no required order.
 */
package com.galvaza.teacher.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.ui.adapter.ScanProgressAdapter;

/**
 * Fills the @Inject fields of ScanProgressActivity, which are package-private.
 */
public final class ScanProgressActivity_MembersInjector {

  public static void injectLayoutManager(ScanProgressActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(ScanProgressActivity instance, ScanProgressAdapter adapter) {
    instance.adapter = adapter;
  }
}
