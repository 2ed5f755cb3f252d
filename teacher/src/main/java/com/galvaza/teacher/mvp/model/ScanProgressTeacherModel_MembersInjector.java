/*
 * Sets the Gson and Application fields of a ScanProgressTeacherModel, one static method per field;
 * each field stays unset until its method runs.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of ScanProgressTeacherModel, which are package-private.
 */
public final class ScanProgressTeacherModel_MembersInjector {

  public static void injectGson(ScanProgressTeacherModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScanProgressTeacherModel instance, Application application) {
    instance.application = application;
  }
}
