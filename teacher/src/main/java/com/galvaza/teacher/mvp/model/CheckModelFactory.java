/*
 * Builds CheckModel objects in two steps: the constructor receives only the repository manager,
 * and then the gson and application fields are set through the static setters of
 * CheckModelMembersInjector. The three providers are stored at construction, and every get() call
 * asks each of them again, so each model pulls its own values. newInstance does only the
 * constructor step and leaves those two fields unset by this class.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class CheckModelFactory implements Factory<CheckModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CheckModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  CheckModel get() {  
    // The object has to exist before its fields can be assigned, so construction comes before both
    // setter calls.
    CheckModel instance = new CheckModel(appManagerProvider.get());
    CheckModelMembersInjector.injectGson(instance, gsonProvider.get());
    CheckModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static  CheckModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new CheckModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static  CheckModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {  
    return new CheckModel(appManager);
  }
}
