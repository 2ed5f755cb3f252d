/*
 * Stand-in for the JShare SDK (cn.jiguang.share.android.api), a share service that can't be had
 * here: a plain stand-in that lets ywyapp run. Sharing itself goes through Android's share sheet.
 */
package cn.jiguang.share.android.api;

import android.content.Context;

public final class JShareInterface {

    private JShareInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
