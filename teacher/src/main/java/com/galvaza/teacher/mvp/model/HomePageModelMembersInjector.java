/*
 * Sets the gson and application fields of a HomePageModel that already exists. injectMembers draws
 * the values from the stored providers, and the static setters take them as arguments;
 * HomePageModelFactory calls the setters right after the constructor. The fields are assigned
 * directly, which requires them to be visible within this package.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

public  final class HomePageModelMembersInjector implements dagger.MembersInjector<HomePageModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HomePageModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(HomePageModel instance) {  
    // Every call looks up both providers again rather than reusing earlier results.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  dagger.MembersInjector<HomePageModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new HomePageModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(HomePageModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(HomePageModel instance, Application application) {  
    instance.application = application;
  }
}
