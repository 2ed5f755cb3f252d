package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

/**
 * Sets gson and application on an already built UpdatePasswordModel. The factory calls these
 * static setters directly instead of going through injectMembers.
 */
public  final class UpdatePasswordModelMembersInjector
    implements d.g_2<UpdatePasswordModel> {
  private final Provider<com.google.gson.e_2> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UpdatePasswordModelMembersInjector(
      Provider<com.google.gson.e_2> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(UpdatePasswordModel instance) {  
    // Both providers are asked again on each call, so injecting twice overwrites both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  d.g_2<UpdatePasswordModel> create(Provider<com.google.gson.e_2> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new UpdatePasswordModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Direct field write, so UpdatePasswordModel.gson must stay visible to this package.
   */
  public static void injectGson(UpdatePasswordModel instance, com.google.gson.e_2 gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(UpdatePasswordModel instance, Application application) {  
    instance.application = application;
  }
}
