/*
 * Keeps navigation inside the activity's web view by loading every requested link there itself.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the page's links in the same web view.
 */
class CommWebViewClient extends WebViewClient {
    private final CommWebActivity activity;

    CommWebViewClient(CommWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView the load was handled, so the link is not handed to another
        // app.
        view.loadUrl(url);
        return true;
    }
}
