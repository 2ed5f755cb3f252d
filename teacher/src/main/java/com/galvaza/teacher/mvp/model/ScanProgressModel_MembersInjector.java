package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of ScanProgressModel, which are package-private.
 */
public final class ScanProgressModel_MembersInjector {

  public static void injectGson(ScanProgressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScanProgressModel instance, Application application) {
    instance.application = application;
  }
}
