/*
 * Builds SwitchExamModel objects: the constructor receives only the repository manager, and the
 * gson and application fields are then set through the static setters of
 * SwitchExamModelMembersInjector. The three providers are stored at construction, and every get()
 * queries each of them again, so each built model gets its own lookup. newInstance skips the field
 * step, so a caller using it has to set those two fields itself.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class SwitchExamModelFactory implements Factory<SwitchExamModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SwitchExamModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  SwitchExamModel get() {  
    // The object must exist before the two setters can assign its fields, so construction comes
    // first.
    SwitchExamModel instance = new SwitchExamModel(appManagerProvider.get());
    SwitchExamModelMembersInjector.injectGson(instance, gsonProvider.get());
    SwitchExamModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static  SwitchExamModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new SwitchExamModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static  SwitchExamModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {  
    return new SwitchExamModel(appManager);
  }
}
