/*
 * Produces ForgetPasswordPresenter instances. get() draws the model and view from their providers
 * for the constructor, then fills errorHandler, application, imageLoader and appManager through
 * the static setters of ForgetPasswordPresenterMembersInjector. Every get() call constructs a
 * separate presenter and calls each of the six stored providers exactly once, in the order model,
 * view, error handler, application, image loader, app manager.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.ForgetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
  /**
   * Asked first in get(). Its value becomes the presenter's model through the constructor, not
   * through a setter.
   */
  private final Provider<ForgetPasswordContract.Model> modelProvider;

  /**
   * Asked second in get(), right after modelProvider, for the constructor's view argument.
   */
  private final Provider<ForgetPasswordContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only copies the six providers into final fields. Nothing is fetched or checked here, so a null
   * provider is noticed only when get() calls it.
   */
  public ForgetPasswordPresenterFactory(Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // The injected fields are set only after the constructor returns, so the constructor must not
    // rely on them.
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(modelProvider.get(), viewProvider.get());
    // These four calls each write one field. If one of the providers throws, get() exits and the
    // partly filled presenter is never returned.
    ForgetPasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForgetPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four setters have run.
    return instance;
  }

  /**
   * Stores the six providers. None is called until get().
   */
  public static ForgetPasswordPresenterFactory create(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ForgetPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only runs the constructor. errorHandler, application, imageLoader and appManager stay null.
   */
  public static ForgetPasswordPresenter newInstance(ForgetPasswordContract.Model model,
      ForgetPasswordContract.View rootView) {
    return new ForgetPasswordPresenter(model, rootView);
  }
}
