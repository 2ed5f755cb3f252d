/*
 * Shows a list of comment strings, one row per string, in the layout the caller gives; the screen
 * passed to the constructor is not kept.
 */
package com.allelia.ywyapp.teacher.ui.activity.raise;

import com.allelia.ywyapp.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The comments under a video.
 */
class CommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    CommentAdapter(RaiseDetailActivity activity, int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String comment) {
        // The row layout must hold a text view with the id item_text.
        helper.setText(R.id.item_text, comment);
    }
}
