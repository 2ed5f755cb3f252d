/*
 * Captures the activity's whole window into a bitmap, saves it under a JPEG-named file and passes
 * the saved path to ShareUtils.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.graphics.Bitmap;
import android.view.View;

import com.allelia.ywyapp.teacher.tools.ImageFileUtils;
import com.allelia.ywyapp.teacher.tools.ShareUtils;

/**
 * The personal analysis' share button: shares a picture of the screen.
 */
class ShareClickListener implements View.OnClickListener {
    private final PerAnalyseActivity activity;

    ShareClickListener(PerAnalyseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized from the decor view's current width and height; createBitmap throws
        // if either is zero, as it is before layout.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        // The millisecond prefix gives each capture a new file name. A null path means saving
        // failed, and then nothing is shared.
        String path = ImageFileUtils.saveBitmap(activity, System.currentTimeMillis() + "screenshot.jpg", shot);
        if (path != null) {
            ShareUtils.share(activity, "1", path);
        }
    }
}
