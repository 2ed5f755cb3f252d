package com.allelia.ywyapp.teacher.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user that the program is the latest version; its button hands back to the callback.
 */
public class LoadingDialog2 extends AlertDialog {

    public interface LoadingDialogCallback {
        void dismissLoading();
    }

    public LoadingDialog2(Context context, final LoadingDialogCallback callback) {
        super(context);
        setMessage("当前已是最新版本");
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> callback.dismissLoading());
    }
}
