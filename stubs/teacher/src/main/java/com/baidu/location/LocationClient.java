/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a location service that can't be
 * had here: a plain stand-in with the members the teacher program calls. Every request answers
 * that no location could be found (location type 62).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private BDAbstractLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
    }

    /** Answers the listener, on the main thread, that no location was found. */
    public void start() {
        if (!started && listener != null) {
            started = true;
            main.post(() -> listener.onReceiveLocation(new BDLocation()));
        }
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
        started = false;
    }
}
