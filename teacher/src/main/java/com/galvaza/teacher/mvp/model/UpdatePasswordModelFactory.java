/*
 * Builds UpdatePasswordModel objects by calling the one-argument constructor with the repository
 * manager and then setting the gson and application fields through
 * UpdatePasswordModelMembersInjector's static setters. The providers are kept from construction
 * and each is queried once per get(), so every model does its own lookup. create only wraps the
 * providers without asking any of them for a value. newInstance runs just the constructor and
 * leaves both fields for the caller to set.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class UpdatePasswordModelFactory implements Factory<UpdatePasswordModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UpdatePasswordModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  UpdatePasswordModel get() {  
    // Construction comes first because the setter calls below need an existing object to write
    // into.
    UpdatePasswordModel instance = new UpdatePasswordModel(appManagerProvider.get());
    UpdatePasswordModelMembersInjector.injectGson(instance, gsonProvider.get());
    UpdatePasswordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static  UpdatePasswordModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new UpdatePasswordModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static  UpdatePasswordModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {  
    return new UpdatePasswordModel(appManager);
  }
}
