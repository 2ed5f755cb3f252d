/*
 * Builds MineModel objects by passing the repository manager, Gson and Application to the
 * three-argument constructor and then also setting the gson and application fields through
 * MineModelMembersInjector. As a result, each get() queries the Gson and Application providers
 * twice, and the two fields keep the values from the later lookup. create only stores the
 * providers and queries none of them. newInstance uses the constructor alone and does no field
 * assignment.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class MineModelFactory implements Factory<MineModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MineModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  MineModel get() {  
    MineModel instance = new MineModel(appManagerProvider.get(),gsonProvider.get(),applicationProvider.get());
    // The assignment happens after construction, so whatever the constructor put into this field
    // is replaced by this second provider result.
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static  MineModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MineModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static  MineModel newInstance(com.jess.arms.integration.IRepositoryManager appManager, com.google.gson.Gson gson, Application application) {  
    return new MineModel(appManager, gson, application);
  }
}
