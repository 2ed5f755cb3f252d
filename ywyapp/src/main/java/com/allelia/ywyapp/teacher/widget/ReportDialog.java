/*
 * An AlertDialog whose positive button calls the listener given at construction and whose negative
 * button dismisses the dialog.
 */
package com.allelia.ywyapp.teacher.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Offers to report what the screen shows.
 */
public class ReportDialog extends AlertDialog {

    public interface ReportListener {
        void onReport();
    }

    public ReportDialog(Context context, final ReportListener listener) {
        super(context);
        setButton(BUTTON_POSITIVE, "举报", (dialog, which) -> listener.onReport());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
