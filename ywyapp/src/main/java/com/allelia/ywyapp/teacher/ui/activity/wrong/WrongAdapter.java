/*
 * Shows each picture URL of a wrong question as an image, loaded through the app's ImageLoader
 * with R.mipmap.place as the placeholder.
 */
package com.allelia.ywyapp.teacher.ui.activity.wrong;

import android.widget.ImageView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.tools.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The pictures of a wrong question.
 */
class WrongAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final WrongActivity activity;

    WrongAdapter(WrongActivity activity, int layoutResId, List<String> data, List<String> urls) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // The row's root view is cast to ImageView. The layout passed in must therefore have an
        // ImageView as its root, or binding throws ClassCastException.
        ImageLoader.getInstance().displayImage(activity, url, R.mipmap.place, (ImageView) helper.itemView);
    }
}
