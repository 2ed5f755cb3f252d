/*
 * Shows a list of video strings, one row per string, in the layout the caller gives; the fragment
 * passed to the constructor is not kept.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import com.allelia.ywyapp.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The videos of a page of more videos.
 */
class VideoItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    VideoItemAdapter(RaiseMoreFragment fragment, int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String video) {
        // The row layout must hold a text view with the id item_text.
        helper.setText(R.id.item_text, video);
    }
}
