/*
 * Each method fires a POST through ApiClient.post and returns at once. The answer comes later as a
 * CommonEvent of the named event type, with its data parsed into the bean class given.
 */
package com.allelia.ywyapp.teacher.net;

import android.content.Context;

import com.allelia.ywyapp.teacher.model.AboutBean;
import com.allelia.ywyapp.teacher.model.AgreementBean;
import com.allelia.ywyapp.teacher.model.BannerBean;
import com.allelia.ywyapp.teacher.model.VersionBean;

/**
 * The texts and pictures the server keeps: service agreement, home banner, about page.
 */
public final class AgreementApi {

    private AgreementApi() {
    }

    /**
     * The context argument is not used; ApiClient reads the application context itself.
     */
    public static void requestAgreement(Context context) {
        ApiClient.post("SERVICE_AGREEMENT", AgreementBean.class, "requestAgreement");
    }

    public static void requestBanner(Context context, String userId) {
        // The user id goes as the form field "userid".
        ApiClient.post("GET_MAIN_BANNER", BannerBean.class, "requestBanner", "userid", userId);
    }

    /** The latest version the server offers. */
    public static void checkVersion() {
        ApiClient.post("CHECK_VERSION", VersionBean.class, "checkVersion");
    }

    public static void getAbout() {
        ApiClient.post("GET_ABOUT", AboutBean.class, "getAbout");
    }
}
