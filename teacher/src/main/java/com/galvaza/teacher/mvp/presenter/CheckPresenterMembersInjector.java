/*
 * Puts the four shared dependencies into a CheckPresenter that is already constructed. Instances
 * hold providers and fetch from them in injectMembers. The static inject methods write one
 * supplied value each, and CheckPresenterFactory calls them after the constructor. Model and view
 * are not handled here; only the presenter constructor receives them.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes CheckPresenter fields directly, so they must stay non-private and in this package.
 */
public final class CheckPresenterMembersInjector implements MembersInjector<CheckPresenter> {
  /**
   * Read only in injectMembers. The static setters bypass every provider field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without invoking them.
   */
  public CheckPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor and returns the injector under its interface type.
   */
  public static MembersInjector<CheckPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CheckPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * One Provider.get() per field per call. The order of the assignments carries no meaning.
   */
  @Override
  public void injectMembers(CheckPresenter instance) {
    // A second call on the same presenter replaces each field with the provider's current result.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Single-field setters, used by CheckPresenterFactory after construction.
   */
  public static void injectErrorHandler(CheckPresenter instance, RxErrorHandler errorHandler) {
    // Stores the given reference as is. Passing null leaves errorHandler null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CheckPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CheckPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CheckPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
