/*
 * Fills the gson and application fields of an already built SwitchExamModel. injectMembers draws
 * the values from the two stored providers, and the static setters take them as arguments;
 * SwitchExamModelFactory calls those setters after the constructor. The setters write the fields
 * directly, which requires them to stay visible within this package.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

public  final class SwitchExamModelMembersInjector
    implements dagger.MembersInjector<SwitchExamModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SwitchExamModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(SwitchExamModel instance) {  
    // Every injection looks up both providers anew and reuses nothing from earlier calls.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  dagger.MembersInjector<SwitchExamModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new SwitchExamModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(SwitchExamModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(SwitchExamModel instance, Application application) {  
    instance.application = application;
  }
}
