/*
 * Dismisses the update dialog it is attached to and does nothing else; no choice is saved.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.content.DialogInterface;

/**
 * "Later": closes the update question.
 */
class UpdateLaterListener implements DialogInterface.OnClickListener {

    UpdateLaterListener(SettingActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
