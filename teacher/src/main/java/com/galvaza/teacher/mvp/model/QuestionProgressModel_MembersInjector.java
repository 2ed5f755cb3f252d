/*
 * Sets the Gson and Application fields of a QuestionProgressModel, one static method per field;
 * each field stays unset until its method runs.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of QuestionProgressModel, which are package-private.
 */
public final class QuestionProgressModel_MembersInjector {

  public static void injectGson(QuestionProgressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(QuestionProgressModel instance, Application application) {
    instance.application = application;
  }
}
