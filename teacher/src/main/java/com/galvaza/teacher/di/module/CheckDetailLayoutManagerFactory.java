/*
 * Supplies a RecyclerView.LayoutManager for the check-detail view. On each get it reads the view
 * from its provider and passes it to CheckDetailModule.provideLayoutManager, which creates a new
 * LinearLayoutManager from view.getActivity(). The static proxy method builds one without a
 * Provider and turns a null result into NullPointerException.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.contract.CheckDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckDetailLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CheckDetailContract.View> viewProvider;

  public CheckDetailLayoutManagerFactory(Provider<CheckDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static CheckDetailLayoutManagerFactory create(
      Provider<CheckDetailContract.View> viewProvider) {
    return new CheckDetailLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CheckDetailContract.View view) {
    return Preconditions.checkNotNull(
        CheckDetailModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
