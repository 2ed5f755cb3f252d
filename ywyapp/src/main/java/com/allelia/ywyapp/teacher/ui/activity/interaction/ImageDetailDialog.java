package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.tools.ImageLoader;

/**
 * A post's picture, large, in a dialog; a tap closes it.
 */
class ImageDetailDialog extends Dialog {

    ImageDetailDialog(Context context, String url) {
        super(context);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        setContentView(image);
        ImageLoader.getInstance().displayImage(context, url, R.mipmap.place, image);
        image.setOnClickListener(v -> dismiss());
    }

    /** Moves the dialog by the given offsets from the screen's centre. */
    void setDialogPosition(int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = x;
        params.y = y;
        getWindow().setAttributes(params);
    }
}
