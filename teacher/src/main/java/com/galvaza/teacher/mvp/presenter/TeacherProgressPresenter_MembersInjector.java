/*
 * Static helpers that each store one dependency into the matching field of a
 * TeacherProgressPresenter by plain assignment, with no null check. The class keeps no state, and
 * the helpers can be called in any order. Calling one again overwrites its field.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.TeacherProgressAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the @Inject fields of TeacherProgressPresenter, which are package-private.
 */
public final class TeacherProgressPresenter_MembersInjector {

  public static void injectErrorHandler(TeacherProgressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TeacherProgressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeacherProgressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeacherProgressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The adapter is stored as passed, so the presenter and the caller share the same adapter
   * instance.
   */
  public static void injectTeacherProgressAdapter(TeacherProgressPresenter instance, TeacherProgressAdapter adapter) {
    instance.teacherProgressAdapter = adapter;
  }

  /**
   * The list reference is stored, not copied, so changes made through either reference are seen by
   * both.
   */
  public static void injectRoleEntities(TeacherProgressPresenter instance, List<RoleEntity> roleEntities) {
    instance.roleEntities = roleEntities;
  }
}
