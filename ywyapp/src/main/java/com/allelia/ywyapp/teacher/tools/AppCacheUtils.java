/*
 * Builds paths under the app cache directory and creates or empties them. There are two folders,
 * "files" and "photo". Both sit directly inside Context.getCacheDir, so they are recomputed on
 * each call rather than stored.
 */
package com.allelia.ywyapp.teacher.tools;

import android.content.Context;

import java.io.File;

/**
 * The program's cache folders: the cache itself, and the teacher's photos inside it.
 */
public final class AppCacheUtils {

    private AppCacheUtils() {
    }

    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public static String getCacheDirPath(Context context) {
        // For example, a cache at <cache> gives <cache>/files.
        return getCachePath(context) + File.separator + "files";
    }

    public static void createCacheDir(Context context) {
        // mkdirs also creates missing parents. Its result is ignored, so calling this again when
        // the folder exists changes nothing.
        new File(getCacheDirPath(context)).mkdirs();
    }

    /** Makes sure the cache folders exist. */
    public static void initCache(Context context) {
        createCacheDir(context);
        // Creates both folders; the order does not matter, since neither contains the other.
        createPhotoCacheDir(context);
    }

    public static String getPhotoCacheDir(Context context) {
        return getCachePath(context) + File.separator + "photo";
    }

    public static void clearPhotoCache(Context context) {
        // FolderUtils.deleteFolder deletes the contents but keeps the photo folder itself, so it
        // does not need to be recreated afterwards.
        FolderUtils.deleteFolder(new File(getPhotoCacheDir(context)));
    }

    public static void createPhotoCacheDir(Context context) {
        new File(getPhotoCacheDir(context)).mkdirs();
    }
}
