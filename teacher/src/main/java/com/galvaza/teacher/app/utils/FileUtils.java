/*
 * Collects file helpers for an Android app: resolving a content, file or document Uri to a
 * filesystem path, listing media-store files by extension, sizing and deleting directory trees,
 * formatting byte counts, and locating a folder on external storage. getFilePath is the entry
 * point for Uri resolution; on KitKat and later it hands off to getDocumentPath, which picks a
 * branch by scheme and provider authority, and most branches end in getDataColumn, which reads the
 * _data column of the first matching row. The folder path is kept in a static field shared by all
 * callers once it has been computed.
 */
package com.galvaza.teacher.app.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.galvaza.teacher.mvp.model.entity.FileEntity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class FileUtils {
    private static final String SOUCANG_FOLDER = "/soucang";

    public static final String TAG = "l";

    /**
     * Filled on the first getSoucangDir call and reused afterwards; later calls do not check
     * whether the folder still exists.
     */
    private static String cacheDirPath;

    public static String getSoucangDir() {
        if (TextUtils.isEmpty(cacheDirPath)) {
            // The folder is a single level under the external storage root, so mkdir is enough;
            // its result is only logged, and the path is returned even if creation failed.
            cacheDirPath = Environment.getExternalStorageDirectory()
                    .getPath() + SOUCANG_FOLDER;
            File file = new File(cacheDirPath);
            if (!file.exists()) {
                boolean flag = file.mkdir();
                com.orhanobut.logger.Logger.t(TAG)
                        .d("mkdir：" + flag + " " + cacheDirPath);
            }

        }
        return cacheDirPath;
    }


    private static boolean isFileUri(Uri uri) {
        return uri != null && "file".equalsIgnoreCase(uri.getScheme());
    }

    private static boolean isContentUri(Uri uri) {
        return uri != null && "content".equalsIgnoreCase(uri.getScheme());
    }


    /**
     * Returns the empty string when no branch matches, including non-primary storage volumes and
     * ids that do not split into exactly two parts; a content Uri that is also a document Uri
     * skips the first branch and goes to the provider-specific branches.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static String getDocumentPath(Context context, Uri uri) {
        String filePath = "";
        if (context == null || uri == null) {
            return filePath;
        }
        //根据不同的Uri进行不同的解析
        if (isContentUri(uri) && !isDocumentUri(context, uri)) {
            if (isGooglePhotosUri(uri.getAuthority())) {
                // For this photos provider authority the last path segment is taken as the path
                // instead of querying the provider.
                filePath = uri.getLastPathSegment();
            } else {
                filePath = getDataColumn(context.getContentResolver(), uri, null);
            }
        } else if (isFileUri(uri)) {
            filePath = uri.getPath();
        } else if (isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if (isMediaDocument(authority)) {
                // A media document id has the form type:id, e.g. image:42 splits into type image
                // and row id 42.
                String[] idArray = documentId.split(":");
                if (idArray.length == 2) {
                    //第一个是文件类型,第二个是文件ID
                    String type = idArray[0];
                    String realDocumentId = idArray[1];
                    //根据不同的类型,获取不同的uri
                    Uri mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    if ("image".equals(type)) {
                        mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        mediaContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // With the example above the selection becomes _id = 42 against the chosen
                    // media table.
                    String selection = MediaStore.Images.Media._ID + " = " + realDocumentId;
                    filePath = getDataColumn(context.getContentResolver(), mediaContentUri, selection);
                }
            } else if (isDownloadsDocument(authority)) {
                // The downloads document id is parsed as a long; a non-numeric id throws
                // NumberFormatException, which getFilePath catches, leaving an empty result.
                Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                filePath = getDataColumn(context.getContentResolver(), downloadUri, null);
            } else if (isExternalStorageDocument(authority)) {
                // An id such as primary:Download/a.pdf becomes the external storage root plus
                // /Download/a.pdf; any other volume name leaves the path empty.
                String[] idArray = documentId.split(":");
                if (idArray.length == 2) {
                    //第一个是文件类型,第二个是文件路径
                    String type = idArray[0];
                    String realDocumentId = idArray[1];
                    if ("primary".equalsIgnoreCase(type)) {
                        filePath = Environment.getExternalStorageDirectory() + "/" + realDocumentId;
                    }
                }
            }
        }
        return filePath;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static boolean isDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        return DocumentsContract.isDocumentUri(context, uri);
    }

    private static boolean isGooglePhotosUri(String authority) {
        return "com.google.android.apps.photos.content".equals(authority);
    }

    private static boolean isMediaDocument(String authority) {
        return "com.android.providers.media.documents".equals(authority);
    }

    private static boolean isDownloadsDocument(String authority) {
        return "com.android.providers.downloads.documents".equals(authority);
    }

    private static boolean isExternalStorageDocument(String authority) {
        return "com.android.externalstorage.documents".equals(authority);
    }

    /**
     * Picks the largest unit the value reaches, dividing by 1024 per step and keeping two
     * decimals, e.g. 1536 gives 1.50KB and 512 gives 512.00B.
     */
    public static String formatFileSize(long length) {
        String dfileSize;
        DecimalFormat df = new DecimalFormat("#.00");
        if (length < 1024) {
            dfileSize = df.format((double) length) + "B";
        } else if (length < 1048576) {
            dfileSize = df.format((double) length / 1024) + "KB";
        } else if (length < 1073741824) {
            dfileSize = df.format((double) length / 1048576) + "MB";
        } else {
            dfileSize = df.format((double) length / 1073741824) + "GB";
        }
        // The #.00 pattern would format zero as .00, so zero is rewritten to 0B.
        if (length == 0) {
            dfileSize = "0B";
        }
        return dfileSize;
    }

    /**
     * An exception thrown anywhere during resolution is caught and printed, leaving the empty
     * string; before KitKat only the _data lookup on the Uri itself is tried.
     */
    public static String getFilePath(Context context, Uri uri) {
        String path = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                path = getDocumentPath(context, uri);
            } else {
                path = getDataColumn(context.getContentResolver(), uri, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }


    private static String getDataColumn(ContentResolver contentResolver, Uri uri, String selection) {
        String result = "";
        // Only the _data column is requested; a null selection reads the row the Uri itself points
        // to.
        Cursor cursor = contentResolver.query(uri,
                new String[]{MediaStore.Images.Media.DATA},
                selection,
                null,
                null
        );
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {

                    } else if (uri == MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {

                    } else if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {

                    }
                    // Only the first row is read, and the finally block closes the cursor even if
                    // reading throws.
                    result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Deletes depth first: every child is removed with isDeleteFile true, and the starting path
     * itself is deleted only if isDeleteFile is set, so passing false empties a directory but
     * keeps it.
     */
    public static void deleteRecursive(String path, boolean isDeleteFile) {
        if (!TextUtils.isEmpty(path)) {
            File f = new File(path);
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                if (files != null) {
                    for (File child : files) {
                        deleteRecursive(child.getAbsolutePath(), true);
                    }
                }
            }
            if (isDeleteFile) {
                if (!f.isDirectory()) {
                    f.delete();
                } else {
                    File[] files = f.listFiles();
                    // A directory is removed only once it is empty, so a single child that could
                    // not be deleted keeps it and every ancestor in place.
                    if (files != null && files.length == 0) {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * Sums file lengths in bytes through nested directories; a missing path gives 0, and so does a
     * plain file, because listFiles returns null for it.
     */
    public static float getDirectorySize(File file) {
        float size = 0;
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        size = size + getDirectorySize(files[i]);
                    } else {
                        size = size + files[i].length();
                    }
                }
            }
        }

        return size;
    }

    /**
     * 获取drawable 文件ID
     */
    public static int getDrawableResId(Context context, String name) {
        // Looks up a drawable by name in this app's package; getIdentifier returns 0 when no such
        // resource exists.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Any exception, such as a null path read from the cursor reaching the File constructor,
     * counts as the file not existing.
     */
    private static boolean fileExists(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static ArrayList<FileEntity> queryFilesByExtensions(Context context, String[] extensions) {
        ArrayList<FileEntity> arrayList = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.TITLE};
        // Builds one LIKE clause per extension joined by OR, e.g. .pdf and .doc give _data LIKE ?
        // OR _data LIKE ? with arguments %.pdf and %.doc, matching paths that end in either
        // extension.
        StringBuilder selection = new StringBuilder();
        String[] selectionArgs = new String[extensions.length];
        String field = MediaStore.Files.FileColumns.DATA;
        for (int i = 0; i < extensions.length; i++) {
            if (i != 0) {
                selection.append(" OR ");
            }
            // 扩展名作为参数传入，避免拼接到SQL中
            selection.append(field).append(" LIKE ?");
            selectionArgs[i] = "%" + extensions[i];
        }
        // Rows come back sorted by modification time, oldest first.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection.toString(), selectionArgs, MediaStore.Files.FileColumns.DATE_MODIFIED);
        if (cursor == null) {
            return arrayList;
        }
        // Walking from the last row backwards yields the list newest first.
        if (cursor.moveToLast()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex(projection[0]));
                String path = cursor.getString(cursor.getColumnIndex(projection[1]));
                String date = cursor.getString(cursor.getColumnIndex(projection[2]));
                String type = cursor.getString(cursor.getColumnIndex(projection[3]));
                String size = cursor.getString(cursor.getColumnIndex(projection[4]));
                // Rows with an empty or zero size, or whose file is no longer on disk, are left
                // out.
                if (!TextUtils.isEmpty(size) && !TextUtils.equals("0", size) && FileUtils.fileExists(path)) {
                    String name = new File(path).getName();
                    arrayList.add(new FileEntity(id, path, date, type, size, name));
                }
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        return arrayList;
    }
}
