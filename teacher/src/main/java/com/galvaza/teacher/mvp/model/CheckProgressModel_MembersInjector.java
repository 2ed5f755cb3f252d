package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of CheckProgressModel, which are package-private.
 */
public final class CheckProgressModel_MembersInjector {

  public static void injectGson(CheckProgressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CheckProgressModel instance, Application application) {
    instance.application = application;
  }
}
