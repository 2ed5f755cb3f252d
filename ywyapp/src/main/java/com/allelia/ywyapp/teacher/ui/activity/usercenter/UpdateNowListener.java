/*
 * Dismisses the update dialog. Then, if the version data holds a download address, it asks the
 * system to open that address with ACTION_VIEW, which a browser usually handles.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.allelia.ywyapp.teacher.model.VersionBean;

/**
 * "Update now": opens the new version's download address.
 */
class UpdateNowListener implements DialogInterface.OnClickListener {
    private final SettingActivity activity;
    private final VersionBean version;

    UpdateNowListener(SettingActivity activity, VersionBean version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // With no address, the tap only closes the dialog and no message is shown.
        if (version.url != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.url)));
        }
    }
}
