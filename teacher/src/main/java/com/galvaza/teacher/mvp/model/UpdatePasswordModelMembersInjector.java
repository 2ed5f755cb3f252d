/*
 * Sets the gson and application fields of an UpdatePasswordModel that already exists. Values come
 * from the stored providers through injectMembers, or from the arguments of the static setters
 * that UpdatePasswordModelFactory calls after construction. Because the setters assign the fields
 * directly, those fields must be visible within this package.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

public  final class UpdatePasswordModelMembersInjector
    implements dagger.MembersInjector<UpdatePasswordModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UpdatePasswordModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(UpdatePasswordModel instance) {  
    // Both providers are queried again on every call, and nothing from an earlier injection is
    // reused.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  dagger.MembersInjector<UpdatePasswordModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new UpdatePasswordModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(UpdatePasswordModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(UpdatePasswordModel instance, Application application) {  
    instance.application = application;
  }
}
