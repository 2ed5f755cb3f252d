/*
 * Sets the package-visible gson and application fields of CheckDetailModel from two providers. It
 * can set both at once through injectMembers, or one at a time through the static helpers the
 * factory calls.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDetailModel_MembersInjector
    implements MembersInjector<CheckDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CheckDetailModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CheckDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CheckDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CheckDetailModel instance) {
    // Each provider is read once for each call, Gson first and then Application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectGson(CheckDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CheckDetailModel instance, Application application) {
    instance.application = application;
  }
}
