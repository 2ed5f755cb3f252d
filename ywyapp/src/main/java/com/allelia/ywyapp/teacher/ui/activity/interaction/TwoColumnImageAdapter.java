/*
 * Works like the three-column adapter but lays the cells out in two columns: each URL loads into
 * its cell, and a tap opens ShowPictureActivity at that index.
 */
package com.allelia.ywyapp.teacher.ui.activity.interaction;

import android.content.Intent;
import android.widget.ImageView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.tools.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's pictures in two columns; a tap shows them full screen from the tapped one.
 */
class TwoColumnImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final InteractionDetailActivity activity;

    TwoColumnImageAdapter(InteractionDetailActivity activity, int layoutResId, List<String> data, List<String> urls) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageLoader.getInstance().displayImage(activity, url, R.mipmap.place, (ImageView) helper.itemView);
        // The index is taken at bind time with indexOf, so repeated URLs all share the position of
        // their first occurrence.
        final int position = getData().indexOf(url);
        // The full list is copied into the extra, so the picture screen can page through every
        // image and start at the tapped one.
        helper.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, ShowPictureActivity.class)
                .putExtra("data", new ArrayList<>(getData())).putExtra("position", position)));
    }
}
