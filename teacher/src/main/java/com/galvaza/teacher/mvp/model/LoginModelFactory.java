/*
 * Builds LoginModel objects: the repository manager goes to the constructor, and the gson and
 * application fields are then set through LoginModelMembersInjector's static setters. The three
 * providers are kept from construction and are queried again on every get(), so each built model
 * does its own lookup. newInstance performs only the constructor step and leaves the two fields
 * for the caller to set.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public LoginModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  LoginModel get() {  
    // The object must exist before the setters below can write its fields, so the constructor runs
    // first.
    LoginModel instance = new LoginModel(appManagerProvider.get());
    LoginModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static  LoginModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new LoginModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static  LoginModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {  
    return new LoginModel(appManager);
  }
}
