/*
 * Stand-in for the utilcode library (com.blankj.utilcode.utils), which no registry serves in this
 * version: only the members the programs call, written from their calls.
 */
package com.blankj.utilcode.utils;

import android.content.Context;

public final class Utils {

    private static Context context;

    private Utils() {
    }

    /** Keeps the application context for the other utilities. */
    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init was not called");
        }
        return context;
    }
}
