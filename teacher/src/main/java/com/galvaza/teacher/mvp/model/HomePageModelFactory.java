/*
 * Builds HomePageModel objects by passing the repository manager, Gson and Application to the
 * three-argument constructor and then also setting the gson and application fields through
 * HomePageModelMembersInjector. Because of that second step, each get() asks the Gson and
 * Application providers twice, and the fields end up holding the values from the second lookup.
 * newInstance uses the constructor alone and assigns no fields afterwards.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public  final class HomePageModelFactory implements Factory<HomePageModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HomePageModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  } 

  @Override
  public  HomePageModel get() {  
    HomePageModel instance = new HomePageModel(appManagerProvider.get(),gsonProvider.get(),applicationProvider.get());
    // The field is written after construction, so any value the constructor placed in it is
    // replaced by this second provider result.
    HomePageModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomePageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static  HomePageModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new HomePageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  public static  HomePageModel newInstance(com.jess.arms.integration.IRepositoryManager appManager, com.google.gson.Gson gson, Application application) {  
    return new HomePageModel(appManager, gson, application);
  }
}
