/*
 * Injects the four shared dependencies into an existing ForgetPasswordPresenter. The instance path
 * keeps providers and resolves them inside injectMembers. The static setters each write one value
 * that is already resolved, and ForgetPasswordPresenterFactory calls them after the constructor.
 * The presenter's model and view never pass through this class.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns ForgetPasswordPresenter fields directly. Those fields must stay non-private and in this
 * package for this to compile.
 */
public final class ForgetPasswordPresenterMembersInjector implements MembersInjector<ForgetPasswordPresenter> {
  /**
   * Resolved only inside injectMembers. The static setters do not use it.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them, so building the injector fetches nothing.
   */
  public ForgetPasswordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor. The result is exposed only as
   * MembersInjector<ForgetPasswordPresenter>.
   */
  public static MembersInjector<ForgetPasswordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ForgetPasswordPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is called once per injection. The assignments are independent of one another.
   */
  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    // Running injectMembers twice on one presenter replaces all four fields with the providers'
    // new results.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Static single-field setters. ForgetPasswordPresenterFactory calls them right after
   * construction.
   */
  public static void injectErrorHandler(ForgetPasswordPresenter instance, RxErrorHandler errorHandler) {
    // Writes the argument as given, so null clears the field.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
    // Overwrites any earlier application value with the argument.
    instance.application = application;
  }

  public static void injectImageLoader(ForgetPasswordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ForgetPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
