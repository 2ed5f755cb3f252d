/*
 * Lists the setting labels and gives each row a click action chosen by the label's position in the
 * data. The first three positions open help, open about, or start a version check; any other
 * position opens the clear-cache dialog.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import android.content.Intent;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.net.AgreementApi;
import com.allelia.ywyapp.teacher.ui.activity.setting.AboutActivity;
import com.allelia.ywyapp.teacher.ui.activity.setting.HelpActivity;
import com.allelia.ywyapp.teacher.widget.CacheClearDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The settings (R.array.setting_text, in order): help, about, version check, clear cache.
 */
class SettingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final SettingActivity activity;

    SettingAdapter(SettingActivity activity, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_text, item);
        // The position comes from the label text, not the holder. With labels help, about, check,
        // clear, tapping "about" gives 1. If two labels were equal, both rows would take the first
        // one's index.
        final int position = getData().indexOf(item);
        helper.itemView.setOnClickListener(v -> {
            switch (position) {
                case 0:
                    activity.startActivity(new Intent(activity, HelpActivity.class));
                    break;
                case 1:
                    activity.startActivity(new Intent(activity, AboutActivity.class));
                    break;
                case 2:
                    // The loading dialog is shown before the check starts; this adapter never
                    // closes it.
                    activity.showLoadingDialog();
                    AgreementApi.checkVersion();
                    break;
                // Every index from 3 up lands here. The new dialog is stored on the activity,
                // replacing any earlier one, and gets the activity both as context and as its
                // second argument.
                default:
                    activity.cacheDialog = new CacheClearDialog(activity, activity);
                    activity.cacheDialog.show();
                    break;
            }
        });
    }
}
