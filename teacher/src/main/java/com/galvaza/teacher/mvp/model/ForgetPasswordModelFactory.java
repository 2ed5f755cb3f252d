/*
 * Builds ForgetPasswordModel objects by calling the one-argument constructor with the repository
 * manager and then setting the gson and application fields through
 * ForgetPasswordModelMembersInjector's static setters. The providers are kept from construction,
 * and each one is queried once per get(), so every built model gets its own lookup. create only
 * wraps the providers and queries none of them. newInstance runs the constructor alone, so a
 * caller using it must fill the two fields itself.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class ForgetPasswordModelFactory implements Factory<ForgetPasswordModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ForgetPasswordModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  ForgetPasswordModel get() {  
    // Construction has to come first, because the two setters below need an existing object to
    // write into.
    ForgetPasswordModel instance = new ForgetPasswordModel(appManagerProvider.get());
    ForgetPasswordModelMembersInjector.injectGson(instance, gsonProvider.get());
    ForgetPasswordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static  ForgetPasswordModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new ForgetPasswordModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static  ForgetPasswordModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {  
    return new ForgetPasswordModel(appManager);
  }
}
