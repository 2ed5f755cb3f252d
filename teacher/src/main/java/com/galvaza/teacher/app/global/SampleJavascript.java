package com.galvaza.teacher.app.global;

import android.os.Message;
import android.webkit.JavascriptInterface;

import com.galvaza.teacher.mvp.ui.activity.BrowserActivity;

/**
 * What the browser screen's page may ask of the program, as the JavaScript object "obj".
 */
public class SampleJavascript {

    private final BrowserActivity activity;

    public SampleJavascript(BrowserActivity activity) {
        this.activity = activity;
    }

    /** The page's server ended the user's session; msg says why, and the user logs in again. */
    @JavascriptInterface
    public void logout(String msg) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = msg;
        activity.dispatchMessage(message);
    }
}
