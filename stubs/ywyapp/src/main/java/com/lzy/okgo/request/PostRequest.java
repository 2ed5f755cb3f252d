/*
 * Stand-in for OkGo 2 (com.lzy.okgo), which no registry serves: only the members ywyapp calls,
 * written from its calls. A form POST sent through OkHttp; the callback runs on the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class PostRequest {

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        if (value != null) {
            form.add(key, value);
        }
        return this;
    }

    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(url).post(form.build()).build();
        final OkGo okGo = OkGo.getInstance();
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                okGo.getDelivery().post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    final String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    okGo.getDelivery().post(() -> callback.onSuccess(body, call, response));
                } catch (final IOException e) {
                    okGo.getDelivery().post(() -> callback.onError(call, response, e));
                }
            }
        });
    }
}
