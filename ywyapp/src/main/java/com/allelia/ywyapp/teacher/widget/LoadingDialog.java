package com.allelia.ywyapp.teacher.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog that blocks the screen while something loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}
