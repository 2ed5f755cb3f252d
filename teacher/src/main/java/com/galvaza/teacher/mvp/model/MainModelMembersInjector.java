/*
 * Sets the gson and application fields of an already built MainModel. injectMembers takes the
 * values from the two stored providers, and the static setters take them as arguments;
 * MainModelFactory uses those setters after construction. The fields are written directly, so they
 * must be visible within this package.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

public  final class MainModelMembersInjector implements dagger.MembersInjector<MainModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MainModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(MainModel instance) {  
    // Each call queries both providers anew and keeps nothing from before.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  dagger.MembersInjector<MainModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MainModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(MainModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {  
    instance.application = application;
  }
}
