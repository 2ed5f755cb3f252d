package com.allelia.ywyapp.teacher.ui.fragment;

/**
 * The page of a banner with one ad (it does not turn).
 */
class SingleBannerHolderCreator extends BannerHolderCreator {

    SingleBannerHolderCreator(HomeFragment fragment) {
        super(fragment);
    }
}
