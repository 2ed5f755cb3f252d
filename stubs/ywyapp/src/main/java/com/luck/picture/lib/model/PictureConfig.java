/*
 * Stand-in for PictureSelector 1.x (com.luck.picture.lib.model), which no registry serves: only
 * the members ywyapp calls, written from its calls. Opens the picker's screen (PicturePickActivity)
 * for the camera or the album (request code 6).
 */
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.Intent;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

public class PictureConfig {

    public static final int REQUEST_CODE = 6;

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> media);
    }

    private static final PictureConfig INSTANCE = new PictureConfig();
    private FunctionOptions options = new FunctionOptions();

    public static PictureConfig getInstance() {
        return INSTANCE;
    }

    public PictureConfig init(FunctionOptions options) {
        this.options = options;
        return this;
    }

    public void startOpenCamera(Activity activity) {
        PicturePickActivity.callback = null;
        activity.startActivityForResult(new Intent(activity, PicturePickActivity.class).putExtra("camera", true),
                REQUEST_CODE);
    }

    public void openPhoto(Activity activity, OnSelectResultCallback callback) {
        PicturePickActivity.callback = callback;
        activity.startActivityForResult(new Intent(activity, PicturePickActivity.class)
                .setType(options.type == 1 ? "image/*" : "video/*"), REQUEST_CODE);
    }
}
