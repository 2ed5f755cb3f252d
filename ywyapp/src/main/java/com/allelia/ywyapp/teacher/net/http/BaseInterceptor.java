/*
 * OkHttp interceptor that rebuilds each outgoing request with the same method, body and URL, adds
 * an access_code header read through UserUtils, and passes the new request down the chain
 * unchanged otherwise.
 */
package com.allelia.ywyapp.teacher.net.http;

import com.allelia.ywyapp.teacher.MyApplication;
import com.allelia.ywyapp.teacher.tools.UserUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：拦截器
 */

public class BaseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original=chain.request();
        HttpUrl httpUrl = original.url().newBuilder().build();
        UserUtils.getAccessCode(MyApplication.globalContext);

        // header() replaces any access_code value already on the request rather than adding a
        // second one.
        Request request = original.newBuilder()
                .header("access_code", UserUtils.getAccessCode(MyApplication.globalContext))
                .method(original.method(), original.body())
                .url(httpUrl)
                .build();
        return chain.proceed(request);
    }
}
