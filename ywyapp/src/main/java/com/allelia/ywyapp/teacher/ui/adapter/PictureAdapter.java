package com.allelia.ywyapp.teacher.ui.adapter;

import android.widget.ImageView;

import java.util.List;

/**
 * The pictures of a post, one page each.
 */
public class PictureAdapter extends BannerPagerAdapter {

    public PictureAdapter(List<ImageView> pictures) {
        super(pictures);
    }
}
