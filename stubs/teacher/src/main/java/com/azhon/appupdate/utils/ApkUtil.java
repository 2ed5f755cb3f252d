/*
 * Stand-in for the app-update library (com.azhon.appupdate), which no registry serves: a plain
 * stand-in with the members the teacher program calls.
 */
package com.azhon.appupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ApkUtil {

    private ApkUtil() {
    }

    /** The installed program's version code, or -1. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
