package com.allelia.ywyapp.teacher.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * The launch ad's picture: once loaded it fills the splash screen, becomes tappable and the skip
 * countdown starts; if it can't be loaded the program goes on at once.
 */
class LaunchImageTarget extends SimpleTarget<Bitmap> {
    private final SplashActivity activity;

    LaunchImageTarget(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        activity.imageView.setImageBitmap(bitmap);
        activity.imageView.setClickable(true);
        activity.time_text.setVisibility(View.VISIBLE);
        activity.startCountDown();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        activity.navigateNext();
    }
}
