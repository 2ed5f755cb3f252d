/*
 * Supplies the home page's RecyclerView.LayoutManager. On each get it reads the view from its
 * provider and passes it to HomePageModule.provideLayoutManager, which returns a new
 * LinearLayoutManager built from view.getActivity(). The static proxy method serves callers
 * without a Provider and throws NullPointerException on a null result.
 */
package com.galvaza.teacher.di.module;

import android.support.v7.widget.RecyclerView;

import com.galvaza.teacher.contract.HomePageContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<HomePageContract.View> viewProvider;

  public HomePageLayoutManagerFactory(Provider<HomePageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static HomePageLayoutManagerFactory create(Provider<HomePageContract.View> viewProvider) {
    return new HomePageLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(HomePageContract.View view) {
    return Preconditions.checkNotNull(
        HomePageModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
