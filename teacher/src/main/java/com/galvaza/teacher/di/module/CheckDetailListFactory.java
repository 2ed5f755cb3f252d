/*
 * Shares one stateless INSTANCE, which create returns every time. Each get delegates to
 * CheckDetailModule.provideRoleList, so without a caching wrapper every call yields a new empty
 * ArrayList.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckDetailListFactory implements Factory<List<PaperRoleEntity>> {
  private static final CheckDetailListFactory INSTANCE = new CheckDetailListFactory();

  @Override
  public List<PaperRoleEntity> get() {
    return proxyProvideRoleList();
  }

  public static CheckDetailListFactory create() {
    return INSTANCE;
  }

  public static List<PaperRoleEntity> proxyProvideRoleList() {
    return Preconditions.checkNotNull(
        CheckDetailModule.provideRoleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
