package com.allelia.ywyapp.teacher.net.httpservice;

import com.allelia.ywyapp.teacher.MyApplication;
import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.net.http.BaseInterceptor;
import com.allelia.ywyapp.teacher.net.http.CustomGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Builds IAppService once: Retrofit at the ywy_base_url setting, with the access_code header
 * (BaseInterceptor), the flag-checking Gson converter and RxJava 1 calls. The callers' first
 * argument (an id of theirs) is not part of the address.
 */
public class RetrofitHelp {

    private static RetrofitHelp instance;

    private final IAppService service;

    private RetrofitHelp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(MyApplication.globalContext.getString(R.string.ywy_base_url))
                .client(client)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(IAppService.class);
    }

    public static synchronized RetrofitHelp getIns(String key) {
        if (instance == null) {
            instance = new RetrofitHelp();
        }
        return instance;
    }

    public IAppService getService(String key) {
        return service;
    }
}
