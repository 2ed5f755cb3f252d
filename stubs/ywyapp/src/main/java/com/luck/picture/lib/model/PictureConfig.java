/*
 * Stand-in for PictureSelector 1.x (com.luck.picture.lib.model), which no registry serves: only
 * the members ywyapp calls, written from its calls. Hands the choice to Android's camera and
 * picture picker (request code 6).
 */
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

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
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE);
    }

    public void openPhoto(Activity activity, OnSelectResultCallback callback) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType(options.type == 1 ? "image/*" : "video/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.maxSelectNum > 1);
        activity.startActivityForResult(pick, REQUEST_CODE);
    }
}
