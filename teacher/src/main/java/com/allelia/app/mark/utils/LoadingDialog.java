/*
 * Wraps one modal loading Dialog per instance: showLoading replaces any showing dialog with a
 * fresh one built from the loading style and layout, and dismissLoading closes it and drops the
 * reference.
 */
package com.allelia.app.mark.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.allelia.app.mark.R;

public class LoadingDialog {
    private Dialog loadingDialog;

    public void showLoading(Context context) {
        if (null!=loadingDialog&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog=null;
        }
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(R.layout.layout_dialog);
        // A context whose window is already gone makes show throw BadTokenException, which is
        // logged so the caller carries on.
        try {
            loadingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


    }

    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
