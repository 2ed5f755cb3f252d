/*
 * Confirmation dialog for logging out: 确定 calls the callback's onLogout, which does the work
 * itself; 取消 dismisses without calling back.
 */
package com.allelia.ywyapp.teacher.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks before logging out.
 */
public class LogoutDialog extends AlertDialog {

    public interface LogoutDialogCallback {
        void onLogout();
    }

    public LogoutDialog(Context context, final LogoutDialogCallback callback) {
        super(context);
        setMessage("确定要退出登录吗？");
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> callback.onLogout());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
