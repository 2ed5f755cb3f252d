/*
 * Fills a CheckDetailFragment's injectable fields from three providers. The presenter is set
 * through the base fragment injector, and the layout manager and adapter are written straight into
 * the fragment's own fields. Each provider is read once per injectMembers call, so whether
 * instances are new or shared depends on how each provider is scoped.
 */
package com.galvaza.teacher.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galvaza.teacher.mvp.presenter.CheckDetailPresenter;
import com.galvaza.teacher.mvp.ui.adapter.CheckDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDetailFragment_MembersInjector implements MembersInjector<CheckDetailFragment> {
  private final Provider<CheckDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<CheckDetailAdapter> mAdapterProvider;

  public CheckDetailFragment_MembersInjector(
      Provider<CheckDetailPresenter> mPresenterProvider, 
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, 
      Provider<CheckDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CheckDetailFragment> create(
      Provider<CheckDetailPresenter> mPresenterProvider, 
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, 
      Provider<CheckDetailAdapter> mAdapterProvider) {
    return new CheckDetailFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CheckDetailFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector because mPresenter is declared in
    // the base fragment type, not in CheckDetailFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, mLayoutManagerProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This static helper can set one field without building the whole injector. It assigns the field
   * directly, so the field cannot be private.
   */
  public static void injectLayoutManager(CheckDetailFragment instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(CheckDetailFragment instance, CheckDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
