/*
 * Shows each ledger entry as one line: its time, reason and value, joined by two spaces, in the
 * caller's layout.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.WaterRecoder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The points ledger: when, why, how many.
 */
class MyRecoderAdapter extends BaseQuickAdapter<WaterRecoder, BaseViewHolder> {

    MyRecoderAdapter(MyRecoderActivity activity, int layoutResId, List<WaterRecoder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterRecoder entry) {
        // The fields are joined as they are, so a null field shows as the word null.
        helper.setText(R.id.item_text, entry.getDatatime() + "  " + entry.getReasondesc() + "  " + entry.getValue());
    }
}
