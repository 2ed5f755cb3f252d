/*
 * Supplies the four @Inject fields of UpdatePasswordPresenter: errorHandler, application,
 * imageLoader and appManager. injectMembers resolves them from stored providers, and the static
 * setters write single values that are already resolved. UpdatePasswordPresenter.onDestroy sets
 * these same fields back to null, so the values hold only between injection and destruction.
 * updatePassword reads errorHandler when it builds its EntitySubscriber, so injection has to
 * happen before updatePassword is called.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePasswordPresenterMembersInjector implements MembersInjector<UpdatePasswordPresenter> {
  /**
   * Supplies the RxErrorHandler that updatePassword hands to its EntitySubscriber. If the field is
   * still unset when updatePassword runs, the subscriber receives null.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. No value is fetched until injectMembers.
   */
  public UpdatePasswordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor and returns the injector typed as its interface.
   */
  public static MembersInjector<UpdatePasswordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UpdatePasswordPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls each Provider once per injection. The four assignments are independent, so their order
   * carries no dependency.
   */
  @Override
  public void injectMembers(UpdatePasswordPresenter instance) {
    // Calling this after onDestroy has nulled the fields fills them again with fresh provider
    // results.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * The static setters assign a single field each. They need no injector instance, so a factory
   * can call them right after construction.
   */
  public static void injectErrorHandler(UpdatePasswordPresenter instance, RxErrorHandler errorHandler) {
    // Stores the argument directly. Passing null has the same effect as onDestroy has on this
    // field.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UpdatePasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UpdatePasswordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UpdatePasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
