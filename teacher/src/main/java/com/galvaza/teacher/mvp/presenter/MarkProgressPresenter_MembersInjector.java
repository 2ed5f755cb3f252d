/*
 * Static setters that assign each of a MarkProgressPresenter's six injected dependencies to its
 * field: four framework services, the progress adapter and the list of role rows. Each is a plain
 * assignment, so call order doesn't matter and a later call replaces an earlier value.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.MarkProgressAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the @Inject fields of MarkProgressPresenter, which are package-private.
 */
public final class MarkProgressPresenter_MembersInjector {

  public static void injectErrorHandler(MarkProgressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MarkProgressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MarkProgressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MarkProgressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The parameter is named adapter, but the field it fills is markProgressAdapter.
   */
  public static void injectMarkProgressAdapter(MarkProgressPresenter instance, MarkProgressAdapter adapter) {
    instance.markProgressAdapter = adapter;
  }

  /**
   * Stores the list reference itself, so the presenter shares the instance it was given instead of
   * a copy.
   */
  public static void injectRoleEntities(MarkProgressPresenter instance, List<RoleEntity> roleEntities) {
    instance.roleEntities = roleEntities;
  }
}
