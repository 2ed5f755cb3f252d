package com.allelia.app.mark.view;

import android.content.Context;

/**
 * A dialog with a message and one button. It is built as a CustomDialog.
 */
public class CustomDialogOnlyYes extends CustomDialog {

    public CustomDialogOnlyYes(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
