package com.allelia.ywyapp.teacher.ui.fragment;

import com.allelia.ywyapp.teacher.model.BannerBean;

import java.util.List;

/**
 * A tap on the one banner ad opens its page.
 */
class SingleBannerClickListener extends BannerItemClickListener {

    SingleBannerClickListener(HomeFragment fragment, List<BannerBean.AdsBean> ads) {
        super(fragment, ads);
    }
}
