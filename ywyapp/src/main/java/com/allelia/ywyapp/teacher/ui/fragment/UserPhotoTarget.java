/*
 * Glide target that puts the loaded avatar bitmap straight into the fragment's userPhoto view;
 * only onResourceReady is overridden, so a failed load leaves the view as it was.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Shows the loaded avatar in the user centre.
 */
class UserPhotoTarget extends SimpleTarget<Bitmap> {
    private final UserFragment fragment;

    UserPhotoTarget(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        fragment.userPhoto.setImageBitmap(bitmap);
    }
}
