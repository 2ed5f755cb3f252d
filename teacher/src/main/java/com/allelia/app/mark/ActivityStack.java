/*
 * Keeps one static stack of open activities so any screen can look up, finish or close them all.
 * getInstance creates the stack, so it must run before any instance method. Each finish method
 * removes the activity from the stack before calling its finish.
 */
package com.allelia.app.mark;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;
    private static Stack<Activity> activities;

    private ActivityStack() {
    }

    /**
     * Works without getInstance: returns null if the stack was never created. Otherwise it
     * searches from the bottom up and returns the first activity whose class is exactly clz; a
     * subclass does not match.
     */
    public static Activity findActivity(Class<?> clz) {
        if (null != activities) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(clz)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public static ActivityStack getInstance() {
        if (null == instance) {
            instance = new ActivityStack();
        }
        if (null == activities) {
            activities = new Stack<>();
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void finishTopActivity() {
        finishActivity(activities.lastElement());
    }

    public void finishAllActivities() {
        int size = activities.size();
        // Walks from the top down because finishActivity removes each entry; going backwards keeps
        // the indexes still to be visited valid.
        for (int i = size - 1; i >= 0; i--) {
            if (null != activities.get(i)) {
                finishActivity(activities.get(i));
            }
        }
        activities.clear();
    }


    public void finishActivityOfClass(Class<?> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
                // Only the first match from the bottom is finished, and breaking right after the
                // removal stops the loop from advancing over a stack that has just changed.
                break;
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (null != activity && activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public void removeActivity(Activity activity) {
        if (null != activity && activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    public Activity getTopActivity() {
        return activities.lastElement();
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        try {
            finishAllActivities();
        } catch (Exception e) {
        }
    }
}
