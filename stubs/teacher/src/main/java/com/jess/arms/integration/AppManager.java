/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;

/** Keeps the program's started activities, the newest last. */
public final class AppManager implements Application.ActivityLifecycleCallbacks {

    private static AppManager appManager;

    private final Application application;
    private final LinkedList<Activity> activities = new LinkedList<>();
    private Activity currentActivity;

    private AppManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized AppManager init(Application application) {
        if (appManager == null || appManager.application != application) {
            appManager = new AppManager(application);
        }
        return appManager;
    }

    public static AppManager getAppManager() {
        return appManager;
    }

    /** The newest activity that is not finishing, or null. */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Starts the intent from the top activity, or from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity top = currentActivity != null ? currentActivity : getTopActivity();
        if (top == null) {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            top.startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
