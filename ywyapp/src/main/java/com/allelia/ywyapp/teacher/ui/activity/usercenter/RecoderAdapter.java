/*
 * Shows each watched-video string as one plain text row; BaseQuickAdapter supplies the rows and
 * recycles their holders.
 */
package com.allelia.ywyapp.teacher.ui.activity.usercenter;

import com.allelia.ywyapp.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The videos watched.
 */
class RecoderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    RecoderAdapter(LookRecoderActivity activity, int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Runs each time a row is bound, so a recycled row always gets the current item's text.
        helper.setText(R.id.item_text, item);
    }
}
