/*
 * Sets the Gson and Application fields of a ScanProgressDetailModel, one static method per field;
 * each field stays unset until its method runs.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of ScanProgressDetailModel, which are package-private.
 */
public final class ScanProgressDetailModel_MembersInjector {

  public static void injectGson(ScanProgressDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScanProgressDetailModel instance, Application application) {
    instance.application = application;
  }
}
