package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of MarkProgressModel, which are package-private.
 */
public final class MarkProgressModel_MembersInjector {

  public static void injectGson(MarkProgressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MarkProgressModel instance, Application application) {
    instance.application = application;
  }
}
