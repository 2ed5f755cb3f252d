/*
 * Supplies a HomePageAdapter by reading the paper list from its provider and passing it to
 * HomePageModule.provideAdapter. Nothing is cached here, so each get makes a new adapter unless
 * the factory is wrapped. A null from the module method throws NullPointerException.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageAdapterFactory implements Factory<HomePageAdapter> {
  private final Provider<List<PaperEntity>> listProvider;

  public HomePageAdapterFactory(Provider<List<PaperEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public HomePageAdapter get() {
    return proxyProvideAdapter(listProvider.get());
  }

  public static HomePageAdapterFactory create(Provider<List<PaperEntity>> listProvider) {
    return new HomePageAdapterFactory(listProvider);
  }

  public static HomePageAdapter proxyProvideAdapter(List<PaperEntity> list) {
    return Preconditions.checkNotNull(
        HomePageModule.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
