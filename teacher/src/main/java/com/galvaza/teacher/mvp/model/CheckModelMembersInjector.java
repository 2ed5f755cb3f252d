/*
 * Sets the gson and application fields of an already built CheckModel. injectMembers takes the
 * values from the two stored providers, and the static setters take values given directly;
 * CheckModelFactory calls those setters itself. The setters write the fields directly, so those
 * fields must stay visible within this package.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

public  final class CheckModelMembersInjector implements dagger.MembersInjector<CheckModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CheckModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(CheckModel instance) {  
    // Both providers are asked again on every call, and no earlier value is reused.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  dagger.MembersInjector<CheckModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new CheckModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(CheckModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(CheckModel instance, Application application) {  
    instance.application = application;
  }
}
