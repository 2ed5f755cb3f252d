/*
 * Stand-in for OkGo 2 (com.lzy.okgo), which no registry serves: only the members ywyapp calls,
 * written from its calls. The reply body as text, on the main thread.
 */
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public abstract void onSuccess(String s, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }
}
