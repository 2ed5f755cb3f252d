/*
 * Supplies HomePagePresenter instances to Dagger. It keeps eight providers and, on each get()
 * call, constructs the presenter from the model and view. It then injects the error handler,
 * application, image loader, app manager, home page adapter and paper list through
 * HomePagePresenterMembersInjector. Each provider is asked for a value once per get() call, and
 * how it is scoped decides whether presenters share the adapter or list. newInstance skips all
 * field injection and only calls the constructor.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.galvaza.teacher.contract.HomePageContract;
import com.galvaza.teacher.mvp.model.entity.PaperEntity;
import com.galvaza.teacher.mvp.ui.adapter.HomePageAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePagePresenterFactory implements Factory<HomePagePresenter> {
  private final Provider<HomePageContract.Model> modelProvider;

  private final Provider<HomePageContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<HomePageAdapter> adapterProvider;

  private final Provider<List<PaperEntity>> listProvider;

  /**
   * Keeps the providers unevaluated, so building this factory creates none of the presenter's
   * dependencies.
   */
  public HomePagePresenterFactory(Provider<HomePageContract.Model> modelProvider,
      Provider<HomePageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<HomePageAdapter> adapterProvider,
      Provider<List<PaperEntity>> listProvider) {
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
  public HomePagePresenter get() {
    // Construction has to come first because the injector methods below write fields on this
    // existing instance. Those fields are still empty while the constructor runs.
    HomePagePresenter instance = new HomePagePresenter(modelProvider.get(), viewProvider.get());
    HomePagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter goes through injectHomePageAdapter, not a generic injectAdapter. Renaming that
    // presenter field means changing this call to match.
    HomePagePresenterMembersInjector.injectHomePageAdapter(instance, adapterProvider.get());
    // The list from listProvider is passed to injectPaperList.
    HomePagePresenterMembersInjector.injectPaperList(instance, listProvider.get());
    return instance;
  }

  public static HomePagePresenterFactory create(
      Provider<HomePageContract.Model> modelProvider,
      Provider<HomePageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<HomePageAdapter> adapterProvider,
      Provider<List<PaperEntity>> listProvider) {
    // Delegates straight to the constructor with the providers in the same order. Swapping two
    // providers of matching type would compile but inject the wrong values.
    return new HomePagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider);
  }

  /**
   * Builds a presenter with only the model and view. The adapter, paper list and other injected
   * fields are left unset here.
   */
  public static HomePagePresenter newInstance(HomePageContract.Model model,
      HomePageContract.View rootView) {
    return new HomePagePresenter(model, rootView);
  }
}
