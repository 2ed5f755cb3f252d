/*
 * Two static setters put a layout manager and a PersonalProgressAdapter into a
 * PersonalProgressFragment by direct assignment, with no null check and no required order.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.mvp.ui.adapter.PersonalProgressAdapter;

/**
 * Fills the @Inject fields of PersonalProgressFragment, which are package-private.
 */
public final class PersonalProgressFragment_MembersInjector {

  public static void injectLayoutManager(PersonalProgressFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(PersonalProgressFragment instance, PersonalProgressAdapter adapter) {
    instance.adapter = adapter;
  }
}
