/*
 * Supplies a CheckDetailAdapter by taking the list from the given provider and passing it to
 * CheckDetailModule.provideAdapter. get keeps no cached value, so each call builds a new adapter
 * unless this factory is wrapped in a caching provider. A null from the module method throws
 * NullPointerException.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.CheckDetailAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckDetailAdapterFactory implements Factory<CheckDetailAdapter> {
  private final Provider<List<PaperRoleEntity>> listProvider;

  public CheckDetailAdapterFactory(Provider<List<PaperRoleEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CheckDetailAdapter get() {
    return proxyProvideAdapter(listProvider.get());
  }

  public static CheckDetailAdapterFactory create(Provider<List<PaperRoleEntity>> listProvider) {
    return new CheckDetailAdapterFactory(listProvider);
  }

  public static CheckDetailAdapter proxyProvideAdapter(List<PaperRoleEntity> list) {
    return Preconditions.checkNotNull(
        CheckDetailModule.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
