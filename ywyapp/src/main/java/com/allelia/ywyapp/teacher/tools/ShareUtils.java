package com.allelia.ywyapp.teacher.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Shares a file through Android's share sheet: type "1" a picture (screenshot), "3" a video.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void share(Context context, String type, String path) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("3".equals(type) ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
