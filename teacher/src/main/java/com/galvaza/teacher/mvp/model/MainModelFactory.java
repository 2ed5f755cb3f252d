/*
 * Builds MainModel objects by giving the constructor the repository manager and then setting the
 * gson and application fields through MainModelMembersInjector's static setters. The providers are
 * stored when the factory is made, and each one is asked again on every get(), so every model
 * pulls its own values. newInstance runs only the constructor, so the two fields are left for the
 * caller to set.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class MainModelFactory implements Factory<MainModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MainModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  MainModel get() {  
    // Construction has to come first, because the setter calls below need an object to write into.
    MainModel instance = new MainModel(appManagerProvider.get());
    MainModelMembersInjector.injectGson(instance, gsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static  MainModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MainModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static  MainModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {  
    return new MainModel(appManager);
  }
}
