/*
 * Holds one lazily built CustomProgressDialog per helper. The first showProgress call builds it
 * from that call's context, and later calls only show the same instance again if it is hidden.
 * dismissProgress hides it but keeps it, so the dialog can be reused.
 */
package com.galvaza.teacher.app.utils;

import android.app.Dialog;
import android.content.Context;

import com.galvaza.teacher.R;
import com.galvaza.teacher.mvp.ui.widget.CustomProgressDialog;

/**
 * 进度条
 */
public class ProgressHelper {

    private CustomProgressDialog progressDialog;

    public ProgressHelper() {
    }

    public void showProgress(Context context, String msg) {
        // The message is applied only when the dialog is first built; a later call with a
        // different msg still shows the first text.
        if (progressDialog == null)
            progressDialog = new CustomProgressDialog.Builder(context)
                    .setTheme(R.style.ProgressDialogStyle)
                    .setMessage(msg)
                    .build();
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    public void showProgress(Context context) {
        if (progressDialog == null)
            progressDialog = new CustomProgressDialog.Builder(context)
                    .setTheme(R.style.ProgressDialogStyle)
                    .build();
        if (!progressDialog.isShowing())
            progressDialog.show();
    }


    public void dismissProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing())
            this.progressDialog.dismiss();
    }

}
