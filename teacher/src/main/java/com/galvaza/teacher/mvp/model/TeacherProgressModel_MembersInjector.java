package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of TeacherProgressModel, which are package-private.
 */
public final class TeacherProgressModel_MembersInjector {

  public static void injectGson(TeacherProgressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TeacherProgressModel instance, Application application) {
    instance.application = application;
  }
}
