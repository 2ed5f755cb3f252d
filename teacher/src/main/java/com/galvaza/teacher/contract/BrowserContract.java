/*
 * MVP contract for a browser screen: the view hands out its Tencent SDK WebView and host Activity,
 * and the model adds nothing.
 */
package com.galvaza.teacher.contract;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;

public interface BrowserContract {
    interface View extends com.jess.arms.mvp.IView {

        WebView getWebView();

        Activity getActivity();
    }

    interface Model extends com.jess.arms.mvp.IModel {

    }
}
