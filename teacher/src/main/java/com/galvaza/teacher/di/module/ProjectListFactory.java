/*
 * Dagger factory for the project list that SwitchExamModule.provideList supplies. It needs no
 * inputs, so one shared instance serves every caller.
 */
package com.galvaza.teacher.di.module;

import com.galvaza.teacher.mvp.model.entity.ProjectEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProjectListFactory implements Factory<List<ProjectEntity>> {
  /**
   * The factory holds no state, so one static instance is enough.
   */
  private static final ProjectListFactory INSTANCE = new ProjectListFactory();

  public static ProjectListFactory create() {
    return INSTANCE;
  }

  public static List<ProjectEntity> provideProjectList() {
    // A null list from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(SwitchExamModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ProjectEntity> get() {
    // Calls the module again on every get.
    return provideProjectList();
  }
}
