/*
 * Confirmation dialog: 确定 calls the callback, which does the actual clearing, while 取消 only
 * dismisses.
 */
package com.allelia.ywyapp.teacher.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks before the cache is cleared.
 */
public class CacheClearDialog extends AlertDialog {

    public interface CacheClearDialogCallback {
        void onClearCacheConfirmed();
    }

    public CacheClearDialog(Context context, final CacheClearDialogCallback callback) {
        super(context);
        setMessage("确定要清除缓存吗？");
        // AlertDialog buttons close the dialog after their listener runs, so the callback need not
        // dismiss it.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> callback.onClearCacheConfirmed());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
