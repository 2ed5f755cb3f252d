package com.allelia.app.mark.view;

import android.content.Context;

/**
 * The dialog that asks before a reviewed paper's score is changed. It is built as a CustomDialog.
 */
public class CustomSettingAlertDialog extends CustomDialog {

    public CustomSettingAlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
