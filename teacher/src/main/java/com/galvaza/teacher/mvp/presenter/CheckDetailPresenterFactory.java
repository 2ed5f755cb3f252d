/*
 * Builds CheckDetailPresenter objects for Dagger. Each get() call first constructs a presenter
 * from the model and view providers, then fills its other dependencies by field injection through
 * CheckDetailPresenterMembersInjector. The eight providers are kept from construction, and each
 * one is queried once per get() call. Whether two presenters share an adapter or a list therefore
 * depends on how those providers are scoped. create wraps the providers, while newInstance builds
 * a presenter from ready values without any field injection.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.CheckDetailContract;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.CheckDetailAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckDetailPresenterFactory implements Factory<CheckDetailPresenter> {
  private final Provider<CheckDetailContract.Model> modelProvider;

  private final Provider<CheckDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<CheckDetailAdapter> adapterProvider;

  private final Provider<List<PaperRoleEntity>> listProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public CheckDetailPresenterFactory(Provider<CheckDetailContract.Model> modelProvider,
      Provider<CheckDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<CheckDetailAdapter> adapterProvider,
      Provider<List<PaperRoleEntity>> listProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CheckDetailPresenter get() {
    // The constructor needs the model and view. Field injection can only happen once the instance
    // exists, so every injector call must come after this line, and the constructor never sees
    // those fields set.
    CheckDetailPresenter instance = new CheckDetailPresenter(modelProvider.get(), viewProvider.get());
    // The fields are written in a fixed order: error handler, application, image loader, app
    // manager, adapter, then the paper role list. Each call pulls a fresh value from its provider
    // for this instance.
    CheckDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CheckDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CheckDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CheckDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CheckDetailPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    // injectPaperRoles writes the paperRoles field.
    CheckDetailPresenterMembersInjector.injectPaperRoles(instance, listProvider.get());
    return instance;
  }

  public static CheckDetailPresenterFactory create(
      Provider<CheckDetailContract.Model> modelProvider,
      Provider<CheckDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<CheckDetailAdapter> adapterProvider,
      Provider<List<PaperRoleEntity>> listProvider) {
    // Same as calling the constructor. It gives callers a static entry point that takes the same
    // eight providers.
    return new CheckDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider);
  }

  /**
   * Runs only the constructor, so every field written in get() stays unset unless the caller
   * assigns it.
   */
  public static CheckDetailPresenter newInstance(CheckDetailContract.Model model,
      CheckDetailContract.View rootView) {
    return new CheckDetailPresenter(model, rootView);
  }
}
