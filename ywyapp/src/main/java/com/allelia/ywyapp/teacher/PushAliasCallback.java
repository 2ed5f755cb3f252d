package com.allelia.ywyapp.teacher;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

/**
 * The push service's answer to setting the alias: on a timeout (6002) the alias is set again a
 * minute later.
 */
class PushAliasCallback implements TagAliasCallback {
    private final MyApplication app;

    PushAliasCallback(MyApplication app) {
        this.app = app;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        if (code == 6002) {
            app.handler.sendMessageDelayed(app.handler.obtainMessage(101, alias), 60 * 1000);
        }
    }
}
