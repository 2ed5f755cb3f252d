package com.allelia.ywyapp.teacher.tools;

import java.io.File;
import java.util.Locale;

/**
 * Folder sizes, and deleting a folder's content.
 */
public final class FolderUtils {

    private FolderUtils() {
    }

    /** The bytes of all files under the folder. */
    public static long getFolderSize(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    /** e.g. 0B, 512.0KB, 1.5MB. */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
    }

    /** Deletes everything under the folder (the folder stays). */
    public static void deleteFolder(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteFolder(file);
                }
                file.delete();
            }
        }
    }
}
