/*
 * Builds BrowserPresenter objects from six stored providers. get() asks the model and view
 * providers for the constructor arguments, builds the presenter, then passes the other four values
 * to the static setters of BrowserPresenterMembersInjector. Each get() call constructs a new
 * presenter and calls every provider once. newInstance offers construction alone, without the
 * field setters.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.BrowserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowserPresenterFactory implements Factory<BrowserPresenter> {
  /**
   * Asked first in every get() call, before viewProvider, for the constructor's model argument.
   */
  private final Provider<BrowserContract.Model> modelProvider;

  private final Provider<BrowserContract.View> viewProvider;

  /**
   * Its value reaches the presenter only through injectErrorHandler, after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BrowserPresenterFactory(Provider<BrowserContract.Model> modelProvider,
      Provider<BrowserContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public BrowserPresenter get() {
    // Model and view go in through the constructor. The other fields are set only afterwards, so
    // they are null while the constructor runs.
    BrowserPresenter instance = new BrowserPresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes only its own field. If one of these providers throws, the presenter built
    // above is dropped along with any fields already written.
    BrowserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BrowserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BrowserPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BrowserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the six providers and calls none of them until get().
   */
  public static BrowserPresenterFactory create(Provider<BrowserContract.Model> modelProvider,
      Provider<BrowserContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BrowserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor, so errorHandler, application, imageLoader and appManager stay null
   * until a caller sets them, for example through the BrowserPresenterMembersInjector setters.
   */
  public static BrowserPresenter newInstance(BrowserContract.Model model, BrowserContract.View rootView) {
    return new BrowserPresenter(model, rootView);
  }
}
