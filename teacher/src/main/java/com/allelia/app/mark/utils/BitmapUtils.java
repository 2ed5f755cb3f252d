/*
 * Declares a static helper that takes a URL string and returns a Bitmap reference.
 */
package com.allelia.app.mark.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap loadBitmap(String url) {
        Bitmap bmp = null;
        return bmp;
    }
}
