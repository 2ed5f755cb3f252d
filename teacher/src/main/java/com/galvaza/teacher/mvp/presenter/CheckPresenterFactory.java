/*
 * Creates CheckPresenter instances for the injection graph. get() pulls the model and view from
 * their providers to call the constructor. It then pulls the error handler, application, image
 * loader and app manager and writes them through the static setters in
 * CheckPresenterMembersInjector. The six providers are fixed when the factory is built, and each
 * get() call builds a new presenter and calls all six providers once.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.CheckContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckPresenterFactory implements Factory<CheckPresenter> {
  /**
   * Asked first in get(), before viewProvider, for the constructor's model argument.
   */
  private final Provider<CheckContract.Model> modelProvider;

  private final Provider<CheckContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Written to appManager as the last setter call in get().
   */
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CheckPresenterFactory(Provider<CheckContract.Model> modelProvider,
      Provider<CheckContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CheckPresenter get() {
    // Constructor first, field setters second. The injected fields are null inside the
    // constructor.
    CheckPresenter instance = new CheckPresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes only its own field. If a provider throws here, the presenter built above
    // is discarded along with any fields already set.
    CheckPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CheckPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CheckPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CheckPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static CheckPresenterFactory create(Provider<CheckContract.Model> modelProvider,
      Provider<CheckContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CheckPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips all four field setters, so the returned presenter has null errorHandler, application,
   * imageLoader and appManager until a caller sets them.
   */
  public static CheckPresenter newInstance(CheckContract.Model model, CheckContract.View rootView) {
    return new CheckPresenter(model, rootView);
  }
}
