/*
 * Supplies a CheckActivity with its presenter: each injectMembers call pulls a CheckPresenter from
 * the provider and hands it to BaseViewActivityInjector.injectPresenter, which does the
 * assignment. create is a static factory equivalent to the constructor.
 */
package com.galvaza.teacher.mvp.ui.activity;

import com.galvaza.teacher.app.base.BaseViewActivityInjector;
import com.galvaza.teacher.mvp.presenter.CheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckActivityMembersInjector implements MembersInjector<CheckActivity> {
  private final Provider<CheckPresenter> presenterProvider;

  public CheckActivityMembersInjector(Provider<CheckPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckActivity> create(
      Provider<CheckPresenter> presenterProvider) {
    return new CheckActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckActivity instance) {
    BaseViewActivityInjector.injectPresenter(instance, presenterProvider.get());
  }
}
