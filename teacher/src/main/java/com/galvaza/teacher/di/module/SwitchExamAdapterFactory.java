/*
 * Supplies a SwitchExamAdapter by reading the project list from its provider and passing it to
 * SwitchExamModule.provideAdapter. get caches nothing, so each call makes a new adapter unless the
 * factory is wrapped. A null from the module method throws NullPointerException.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.entity.ProjectEntity;
import com.galvaza.teacher.mvp.ui.adapter.SwitchExamAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchExamAdapterFactory implements Factory<SwitchExamAdapter> {
  private final Provider<List<ProjectEntity>> listProvider;

  public SwitchExamAdapterFactory(Provider<List<ProjectEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SwitchExamAdapter get() {
    return proxyProvideAdapter(listProvider.get());
  }

  public static SwitchExamAdapterFactory create(Provider<List<ProjectEntity>> listProvider) {
    return new SwitchExamAdapterFactory(listProvider);
  }

  public static SwitchExamAdapter proxyProvideAdapter(List<ProjectEntity> list) {
    return Preconditions.checkNotNull(
        SwitchExamModule.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
