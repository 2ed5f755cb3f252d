/*
 * Keeps one stateless INSTANCE that create always returns. Each get calls
 * HomePageModule.provideList, so uncached use gives a new empty ArrayList per call.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.entity.PaperEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageListFactory implements Factory<List<PaperEntity>> {
  private static final HomePageListFactory INSTANCE = new HomePageListFactory();

  @Override
  public List<PaperEntity> get() {
    return proxyProvideList();
  }

  public static HomePageListFactory create() {
    return INSTANCE;
  }

  public static List<PaperEntity> proxyProvideList() {
    return Preconditions.checkNotNull(
        HomePageModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
