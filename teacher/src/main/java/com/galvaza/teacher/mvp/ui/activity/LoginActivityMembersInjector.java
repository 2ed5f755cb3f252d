/*
 * Injects a LoginActivity from two providers held since construction or since the create factory.
 * injectMembers sets the presenter via BaseViewActivityInjector.injectPresenter, then the
 * RxErrorHandler via injectErrorHandler. Each call fetches from the providers again instead of
 * reusing earlier results.
 */
package com.galvaza.teacher.mvp.ui.activity;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginActivityMembersInjector(presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns straight into the activity's errorHandler field, so that field must not be private;
   * usable alone when only the handler needs setting.
   */
  public static void injectErrorHandler(LoginActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
