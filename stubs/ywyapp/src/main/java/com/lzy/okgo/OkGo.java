/*
 * Stand-in for OkGo 2 (com.lzy.okgo), which no registry serves: only the members ywyapp calls,
 * written from its calls. Requests really go over HTTP through OkHttp.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkGo {

    private static OkGo instance;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;

    private OkGo() {
    }

    public static void init(Application app) {
        getInstance();
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public OkGo setReadTimeOut(long millis) {
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    /** The main thread's handler, on which the callbacks run. */
    public Handler getDelivery() {
        return delivery;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
