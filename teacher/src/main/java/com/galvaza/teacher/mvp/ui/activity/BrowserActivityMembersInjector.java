/*
 * Fills in a BrowserActivity's injected fields from two Dagger providers. injectMembers first
 * passes the presenter to BaseViewActivityInjector.injectPresenter and then stores the error
 * handler through injectErrorHandler. create is a static factory that only calls the constructor.
 * Each injectMembers call asks both providers again, so whether an activity gets a shared or a
 * fresh object depends on how those providers are bound.
 */
package com.galvaza.teacher.mvp.ui.activity;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.presenter.BrowserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrowserActivityMembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<BrowserPresenter> presenterProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BrowserActivityMembersInjector(Provider<BrowserPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<BrowserPresenter> presenterProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new BrowserActivityMembersInjector(presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so errorHandler on BrowserActivity must stay visible to this
   * package; it can also be called alone to set just this field.
   */
  public static void injectErrorHandler(BrowserActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
