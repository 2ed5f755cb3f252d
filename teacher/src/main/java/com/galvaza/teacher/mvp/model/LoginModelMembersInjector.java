/*
 * Fills the gson and application fields of an existing LoginModel. Values come from the stored
 * providers through injectMembers, or from the arguments of the static setters that
 * LoginModelFactory calls after construction. The setters assign the fields directly, so those
 * fields must stay visible within this package.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

public  final class LoginModelMembersInjector implements dagger.MembersInjector<LoginModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public LoginModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(LoginModel instance) {  
    // Both providers are queried again on every call, and no earlier value is kept.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  dagger.MembersInjector<LoginModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new LoginModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(LoginModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {  
    instance.application = application;
  }
}
