package com.allelia.ywyapp.teacher.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The avatar's picture: cropping it (Android's crop screen, square, 300 px, the result as "data")
 * and saving it as a JPEG in the photo cache.
 */
public final class ImageFileUtils {

    private ImageFileUtils() {
    }

    public static void startCrop(Activity activity, int requestCode, Uri uri) {
        Intent crop = new Intent("com.android.camera.action.CROP")
                .setDataAndType(uri, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra("outputX", 300)
                .putExtra("outputY", 300)
                .putExtra("return-data", true);
        activity.startActivityForResult(crop, requestCode);
    }

    /** The saved file's path, or null when it could not be written. */
    public static String saveBitmap(Context context, String fileName, Bitmap bitmap) {
        AppCacheUtils.createPhotoCacheDir(context);
        File file = new File(AppCacheUtils.getPhotoCacheDir(context), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
