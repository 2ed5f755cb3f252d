package com.allelia.ywyapp.teacher.tools;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads pictures from the network: Glide for image views and targets, Fresco for drawee views.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** The picture as a bitmap request, to go into a view or a target. */
    public BitmapRequestBuilder<String, android.graphics.Bitmap> load(Context context, String url) {
        return Glide.with(context).load(url).asBitmap();
    }

    /** The same, with a picture shown while it loads (0: none). */
    public BitmapRequestBuilder<String, android.graphics.Bitmap> load(Context context, String url, int placeholder) {
        return placeholder == 0 ? load(context, url) : load(context, url).placeholder(placeholder);
    }

    public void displayImage(Context context, String url, int placeholder, ImageView view) {
        load(context, url, placeholder).into(view);
    }

    public void displayImage(String url, SimpleDraweeView view) {
        view.setImageURI(Uri.parse(url));
    }
}
