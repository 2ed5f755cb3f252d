/*
 * Dagger factory for CheckDetailModel. It constructs the model with the repository manager only,
 * then fills the Gson and Application fields through the static helpers of
 * CheckDetailModel_MembersInjector.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDetailModel_Factory implements Factory<CheckDetailModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CheckDetailModel_Factory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CheckDetailModel get() {
    // The constructor takes only the repository manager, so both fields are null until the next
    // two calls.
    CheckDetailModel instance =
        newCheckDetailModel(repositoryManagerProvider.get());
    // Gson is set before Application, and both are set before the instance is returned, so a
    // caller of get never sees them unset.
    CheckDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CheckDetailModel_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }

  public static CheckDetailModel_Factory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CheckDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A plain constructor call with no field injection, so a model made this way keeps gson and
   * application null.
   */
  public static CheckDetailModel newCheckDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new CheckDetailModel(repositoryManager);
  }
}
