package com.allelia.ywyapp.teacher.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user that the program is the latest version; its button hands back to the callback.
 */
public class LatestVersionDialog extends AlertDialog {

    public interface LatestVersionCallback {
        void onLatestVersionConfirmed();
    }

    public LatestVersionDialog(Context context, final LatestVersionCallback callback) {
        super(context);
        setMessage("当前已是最新版本");
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> callback.onLatestVersionConfirmed());
    }
}
