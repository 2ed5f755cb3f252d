/*
 * Sets the gson and application fields of an existing MineModel. Values come from the stored
 * providers through injectMembers, or from the arguments of the static setters that
 * MineModelFactory calls right after construction. Because the setters assign the fields directly,
 * those fields must be reachable from this package.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

public  final class MineModelMembersInjector implements dagger.MembersInjector<MineModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MineModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(MineModel instance) {  
    // Both providers are asked again on every call rather than reusing earlier results.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  dagger.MembersInjector<MineModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MineModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(MineModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {  
    instance.application = application;
  }
}
