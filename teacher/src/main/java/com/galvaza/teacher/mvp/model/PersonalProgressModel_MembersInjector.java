/*
 * Sets the Gson and Application fields of a PersonalProgressModel, one static method per field;
 * each field stays unset until its method runs.
 */
package com.galvaza.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the @Inject fields of PersonalProgressModel, which are package-private.
 */
public final class PersonalProgressModel_MembersInjector {

  public static void injectGson(PersonalProgressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PersonalProgressModel instance, Application application) {
    instance.application = application;
  }
}
