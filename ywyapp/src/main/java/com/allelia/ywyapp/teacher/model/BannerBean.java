package com.allelia.ywyapp.teacher.model;

import java.util.List;

/**
 * The home banner's ads.
 */
public class BannerBean {
    public List<AdsBean> ads;

    public List<AdsBean> getAds() {
        return ads;
    }

    /** One ad: its picture and the page a tap opens. */
    public static class AdsBean {
        public String img;
        public String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
