/*
 * Sets the Gson and Application fields of a ScanProgressSchoolModel, one static method per field;
 * each field stays unset until its method runs.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of ScanProgressSchoolModel, which are package-private.
 */
public final class ScanProgressSchoolModel_MembersInjector {

  public static void injectGson(ScanProgressSchoolModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScanProgressSchoolModel instance, Application application) {
    instance.application = application;
  }
}
