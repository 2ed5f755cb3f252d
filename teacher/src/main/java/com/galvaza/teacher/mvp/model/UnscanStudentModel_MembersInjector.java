package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of UnscanStudentModel, which are package-private.
 */
public final class UnscanStudentModel_MembersInjector {

  public static void injectGson(UnscanStudentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UnscanStudentModel instance, Application application) {
    instance.application = application;
  }
}
