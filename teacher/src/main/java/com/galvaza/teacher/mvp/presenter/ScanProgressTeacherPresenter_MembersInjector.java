/*
 * Static helpers that each assign one framework dependency (error handler, application, image
 * loader, app manager) to a ScanProgressTeacherPresenter. The class keeps no state, and the order
 * of calls does not matter. There is no null check, so a null argument leaves the field null.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the @Inject fields of ScanProgressTeacherPresenter, which are package-private.
 */
public final class ScanProgressTeacherPresenter_MembersInjector {

  public static void injectErrorHandler(ScanProgressTeacherPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanProgressTeacherPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ScanProgressTeacherPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ScanProgressTeacherPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
