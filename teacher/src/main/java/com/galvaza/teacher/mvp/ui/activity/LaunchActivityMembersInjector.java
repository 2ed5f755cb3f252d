/*
 * Injects a LaunchActivity: injectMembers takes a presenter from its provider and passes it to
 * BaseViewActivityInjector.injectPresenter, then takes an RxErrorHandler and stores it through
 * injectErrorHandler. The two providers are kept from construction, or from the create factory,
 * and are asked again on every injection.
 */
package com.galvaza.teacher.mvp.ui.activity;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.presenter.LaunchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaunchActivityMembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchPresenter> presenterProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LaunchActivityMembersInjector(Provider<LaunchPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<LaunchPresenter> presenterProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new LaunchActivityMembersInjector(presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes errorHandler on the instance directly, which requires that field to be visible within
   * this package.
   */
  public static void injectErrorHandler(LaunchActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
