/*
 * Wires a ForgetPasswordActivity by pulling one value from each of two Dagger providers per
 * injectMembers call. The presenter goes through BaseViewActivityInjector.injectPresenter first,
 * then the RxErrorHandler is written by injectErrorHandler. create only forwards to the
 * constructor, so both paths build the same injector.
 */
package com.galvaza.teacher.mvp.ui.activity;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordActivityMembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ForgetPasswordActivityMembersInjector(Provider<ForgetPasswordPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new ForgetPasswordActivityMembersInjector(presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Direct field write, so the activity's errorHandler field cannot be private; it is static so
   * callers can set only this field without a provider.
   */
  public static void injectErrorHandler(ForgetPasswordActivity instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
