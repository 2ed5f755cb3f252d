/*
 * Opens CommWebActivity for a tapped banner ad, with the ad's url as the "url" extra. ads must be
 * the same list the banner shows, since the banner position indexes it directly.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.content.Intent;

import com.allelia.ywyapp.teacher.model.BannerBean;
import com.allelia.ywyapp.teacher.ui.activity.main.CommWebActivity;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.utils.StringUtils;

import java.util.List;

/**
 * A tap on a banner ad opens its page.
 */
class BannerItemClickListener implements OnItemClickListener {
    private final HomeFragment fragment;
    private final List<BannerBean.AdsBean> ads;

    BannerItemClickListener(HomeFragment fragment, List<BannerBean.AdsBean> ads) {
        this.fragment = fragment;
        this.ads = ads;
    }

    @Override
    public void onItemClick(int position) {
        String url = ads.get(position).getUrl();
        // An ad with an empty url starts nothing.
        if (!StringUtils.isEmpty(url)) {
            fragment.startActivity(new Intent(fragment.getActivity(), CommWebActivity.class).putExtra("url", url));
        }
    }
}
