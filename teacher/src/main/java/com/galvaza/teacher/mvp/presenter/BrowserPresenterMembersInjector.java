/*
 * Fills the four field-injected members of an existing BrowserPresenter: errorHandler,
 * application, imageLoader and appManager. As a MembersInjector it pulls each value from its
 * provider inside injectMembers. The static setters instead take ready values, which is how
 * BrowserPresenterFactory fills a presenter right after constructing it. Neither path touches the
 * model or view, which only the presenter constructor receives.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns BrowserPresenter fields directly. That requires the fields to stay non-private and in
 * this package.
 */
public final class BrowserPresenterMembersInjector implements MembersInjector<BrowserPresenter> {
  /**
   * Called only inside injectMembers, never in the constructor or in create.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the four providers without calling any of them.
   */
  public BrowserPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor. A null provider is stored as is and only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public static MembersInjector<BrowserPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BrowserPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked once per call. No assignment depends on another.
   */
  @Override
  public void injectMembers(BrowserPresenter instance) {
    // Calling injectMembers again on the same presenter overwrites all four fields with fresh
    // provider results.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Single-field setters. BrowserPresenterFactory uses these after construction instead of an
   * injector instance.
   */
  public static void injectErrorHandler(BrowserPresenter instance, RxErrorHandler errorHandler) {
    // Stores the argument as given and overwrites the previous value, so passing null clears the
    // field.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BrowserPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BrowserPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BrowserPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
