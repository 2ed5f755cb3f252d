/*
 * Sets the six field-injected members of a CheckDetailPresenter: the four shared ones plus a
 * CheckDetailAdapter, and a List of PaperRoleEntity stored in paperRoles. injectMembers obtains
 * each value from its provider. The static setters take values already obtained, which is how
 * CheckDetailPresenterFactory fills a presenter it has just constructed. The adapter and the list
 * come from two independent providers, so this class sets up no link between them.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galvaza.teacher.mvp.model.entity.PaperRoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.CheckDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns six CheckDetailPresenter fields directly. All of them must stay non-private and in this
 * package.
 */
public final class CheckDetailPresenterMembersInjector implements MembersInjector<CheckDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter field. It is asked once per injectMembers call, after the four shared
   * providers.
   */
  private final Provider<CheckDetailAdapter> adapterProvider;

  /**
   * Its result is assigned by reference into paperRoles, with no copy, so changes made to that
   * list after injection are visible to the presenter.
   */
  private final Provider<List<PaperRoleEntity>> listProvider;

  /**
   * Only stores the six providers. Nothing is fetched until injectMembers runs.
   */
  public CheckDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<CheckDetailAdapter> adapterProvider,
      Provider<List<PaperRoleEntity>> listProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  /**
   * Forwards to the constructor and returns the injector typed as
   * MembersInjector<CheckDetailPresenter>.
   */
  public static MembersInjector<CheckDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CheckDetailAdapter> adapterProvider,
      Provider<List<PaperRoleEntity>> listProvider) {
    return new CheckDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider);
  }

  /**
   * Each provider is called once per injection. The value from listProvider lands in paperRoles,
   * not in a field named list.
   */
  @Override
  public void injectMembers(CheckDetailPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    // On a repeat call, adapter and paperRoles are replaced with whatever the providers return
    // this time, and the presenter drops its references to the old objects.
    instance.adapter = adapterProvider.get();
    instance.paperRoles = listProvider.get();
  }

  /**
   * These static setters are what CheckDetailPresenterFactory calls after constructing the
   * presenter.
   */
  public static void injectErrorHandler(CheckDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CheckDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CheckDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CheckDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(CheckDetailPresenter instance,
      CheckDetailAdapter adapter) {
    // Stores the reference as given. A null argument clears the field.
    instance.adapter = adapter;
  }

  /**
   * The provider says list, but the field it writes is paperRoles.
   */
  public static void injectPaperRoles(CheckDetailPresenter instance,
      List<PaperRoleEntity> paperRoles) {
    instance.paperRoles = paperRoles;
  }
}
