package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

/**
 * Assigns gson and application on a SwitchExamModel that already exists. The factory reuses the
 * static setters below rather than calling injectMembers.
 */
public  final class SwitchExamModelMembersInjector
    implements d.g_2<SwitchExamModel> {
  private final Provider<com.google.gson.e_2> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SwitchExamModelMembersInjector(
      Provider<com.google.gson.e_2> gsonProvider, Provider<Application> applicationProvider) {  
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public void injectMembers(SwitchExamModel instance) {  
    // Fresh values are fetched from both providers each call, replacing what the fields held.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static  d.g_2<SwitchExamModel> create(Provider<com.google.gson.e_2> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new SwitchExamModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Direct field write, so SwitchExamModel.gson cannot become private without breaking this.
   */
  public static void injectGson(SwitchExamModel instance, com.google.gson.e_2 gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(SwitchExamModel instance, Application application) {  
    instance.application = application;
  }
}
