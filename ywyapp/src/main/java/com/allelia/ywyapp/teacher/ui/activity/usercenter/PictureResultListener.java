package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.net.Uri;

import com.allelia.ywyapp.teacher.tools.ImageFileUtils;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * The picture chosen from the album goes on to be cropped as the avatar (request 123).
 */
class PictureResultListener implements PictureConfig.OnSelectResultCallback {
    private final UserMsgActivity activity;

    PictureResultListener(UserMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> media) {
        if (!media.isEmpty()) {
            ImageFileUtils.startCrop(activity, 123, Uri.fromFile(new File(media.get(0).getPath())));
        }
    }
}
