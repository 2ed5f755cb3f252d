/*
 * Builds LaunchModel objects by passing the repository manager, Gson and Application straight to
 * the three-argument constructor. No fields are set afterwards, so the model holds whatever its
 * constructor does with those three values. Each get() queries every provider once, while create
 * only stores the providers and queries none of them.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class LaunchModelFactory implements Factory<LaunchModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public LaunchModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  LaunchModel get() {  
    // The arguments are passed as manager, Gson, Application, the same order as the constructor's
    // parameters.
    LaunchModel instance = new LaunchModel(appManagerProvider.get(),gsonProvider.get(),applicationProvider.get());
    return instance;
  }

  public static  LaunchModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    // No provider is asked for a value here; lookups happen only when get() runs.
    return new LaunchModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
