/*
 * Static helpers that each store one dependency into the matching field of a
 * QuestionProgressPresenter by plain assignment, with no null check. The class keeps no state, and
 * the helpers can be called in any order. Calling one again overwrites its field.
 */
package com.galvaza.teacher.mvp.presenter;

import android.app.Application;

import com.galvaza.teacher.mvp.model.entity.RoleEntity;
import com.galvaza.teacher.mvp.ui.adapter.QuestionProgressAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the @Inject fields of QuestionProgressPresenter, which are package-private.
 */
public final class QuestionProgressPresenter_MembersInjector {

  public static void injectErrorHandler(QuestionProgressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuestionProgressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(QuestionProgressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(QuestionProgressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The adapter is stored as passed, so the presenter and the caller share the same adapter
   * instance.
   */
  public static void injectQuestionProgressAdapter(QuestionProgressPresenter instance, QuestionProgressAdapter adapter) {
    instance.questionProgressAdapter = adapter;
  }

  /**
   * The list reference is stored, not copied, so changes made through either reference are seen by
   * both.
   */
  public static void injectRoleEntities(QuestionProgressPresenter instance, List<RoleEntity> roleEntities) {
    instance.roleEntities = roleEntities;
  }
}
