/*
 * Gives ConvenientBanner page holders for the home banner. Each holder makes one centre-cropped
 * ImageView in createView, and UpdateUI loads the ad's getImg address into it through the app's
 * ImageLoader, passing R.mipmap.place along with it. The fragment is kept so the load can use its
 * activity.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.model.BannerBean;
import com.allelia.ywyapp.teacher.tools.ImageLoader;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * The home banner's pages: each shows its ad's picture.
 */
class BannerHolderCreator implements CBViewHolderCreator<Holder<BannerBean.AdsBean>> {
    private final HomeFragment fragment;

    BannerHolderCreator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Holder<BannerBean.AdsBean> createHolder() {
        return new Holder<BannerBean.AdsBean>() {
            // Set in createView and read in UpdateUI, so a holder's view must be created before it
            // is updated.
            private ImageView image;

            @Override
            public View createView(Context context) {
                image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return image;
            }

            @Override
            public void UpdateUI(Context context, int position, BannerBean.AdsBean ad) {
                ImageLoader.getInstance().displayImage(fragment.getActivity(), ad.getImg(), R.mipmap.place, image);
            }
        };
    }
}
