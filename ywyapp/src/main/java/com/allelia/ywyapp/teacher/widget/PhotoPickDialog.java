/*
 * Three-button dialog: 拍照 calls openCamera, 从相册选择 calls openAlbum and 取消 dismisses; the listener
 * does the camera or album work.
 */
package com.allelia.ywyapp.teacher.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Lets the user take a photo or choose one from the album.
 */
public class PhotoPickDialog extends AlertDialog {

    public interface PhotoPickListener {
        void openCamera();

        void openAlbum();
    }

    public PhotoPickDialog(Context context, final PhotoPickListener listener) {
        super(context);
        setButton(BUTTON_POSITIVE, "拍照", (dialog, which) -> listener.openCamera());
        // The album choice takes the neutral slot so all three buttons can show at once.
        setButton(BUTTON_NEUTRAL, "从相册选择", (dialog, which) -> listener.openAlbum());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
