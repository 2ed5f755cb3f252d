/*
 * Handler on the main looper that sets the push alias. Message 101 carries the alias in obj and
 * calls JPush with no tags and a PushAliasCallback. That callback posts 101 again after a timeout,
 * so the handler keeps retrying.
 */
package com.allelia.ywyapp.teacher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets the push alias that MyApplication.setAlias posts as message 101.
 */
class PushHandler extends Handler {
    private final MyApplication app;

    PushHandler(MyApplication app) {
        // Bound to the main looper, so messages run on the UI thread whichever thread builds the
        // handler.
        super(Looper.getMainLooper());
        this.app = app;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 101) {
            JPushInterface.setAliasAndTags(app.getApplicationContext(), (String) msg.obj, null,
                    new PushAliasCallback(app));
        }
    }
}
