/*
 * Static setters, one per dependency, that write the error handler, Application, image loader and
 * app manager straight into a CheckProgressPresenter's fields; each is a plain assignment with no
 * null check, so passing null leaves that field null.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the @Inject fields of CheckProgressPresenter, which are package-private.
 */
public final class CheckProgressPresenter_MembersInjector {

  public static void injectErrorHandler(CheckProgressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CheckProgressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CheckProgressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CheckProgressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
