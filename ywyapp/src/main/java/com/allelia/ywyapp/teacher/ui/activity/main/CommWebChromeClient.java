/*
 * Copies each title the web view reports onto the activity's title bar.
 */
package com.allelia.ywyapp.teacher.ui.activity.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's title in the title bar.
 */
class CommWebChromeClient extends WebChromeClient {
    private final CommWebActivity activity;

    CommWebChromeClient(CommWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // If titleBar is null when a title arrives, the update is skipped rather than throwing a
        // NullPointerException.
        if (activity.titleBar != null) {
            activity.titleBar.setTitleText(title);
        }
    }
}
