/*
 * Supplies RxPermissions by reading the launch view from its provider and passing it to
 * LaunchModule.provideRxPermissions, which builds a new RxPermissions from the view's activity on
 * each call. Nothing is cached here, and a null from the module method throws
 * NullPointerException.
 */
package com.galvaza.teacher.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvaza.teacher.contract.LaunchContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LaunchContract.View> viewProvider;

  public LaunchRxPermissionsFactory(Provider<LaunchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static LaunchRxPermissionsFactory create(Provider<LaunchContract.View> viewProvider) {
    return new LaunchRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(LaunchContract.View view) {
    return Preconditions.checkNotNull(
        LaunchModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
