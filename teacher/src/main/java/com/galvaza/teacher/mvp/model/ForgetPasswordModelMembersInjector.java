/*
 * Fills the gson and application fields of an existing ForgetPasswordModel. Values come either
 * from the stored providers through injectMembers or from the arguments of the static setters;
 * ForgetPasswordModelFactory uses those setters after it calls the constructor. Because the
 * setters assign the fields directly, those fields must be reachable from this package.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

public  final class ForgetPasswordModelMembersInjector implements dagger.MembersInjector<ForgetPasswordModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ForgetPasswordModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(ForgetPasswordModel instance) {  
    // Each injection queries both providers anew and keeps nothing from earlier calls.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  dagger.MembersInjector<ForgetPasswordModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new ForgetPasswordModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(ForgetPasswordModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(ForgetPasswordModel instance, Application application) {  
    instance.application = application;
  }
}
