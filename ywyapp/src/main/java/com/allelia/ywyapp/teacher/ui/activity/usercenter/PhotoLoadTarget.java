/*
 * Receives the bitmap that Glide decodes for the avatar and puts it into the profile screen's
 * photo view; the animation argument is ignored.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Shows the loaded avatar on the profile.
 */
class PhotoLoadTarget extends SimpleTarget<Bitmap> {
    private final UserMsgActivity activity;

    PhotoLoadTarget(UserMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        activity.photo.setImageBitmap(bitmap);
    }
}
