package com.allelia.app.mark.view;

import android.content.Context;

/**
 * The preset-score dialog of the marking menu. It is built as a CustomDialog.
 */
public class CustomSettingScoreDialog extends CustomDialog {

    public CustomSettingScoreDialog(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
