/*
 * Holds one OkHttp configuration (5-second timeouts, basic request logging) and two MarkApi
 * proxies built on it. The constructor builds api eagerly against testBaseUrl. getMarkApi builds
 * markApi lazily against devBaseUrl plus the MarkService context. getInstance hands out one shared
 * object. Because devBaseUrl is read only when rebuildMarkApi runs, a changed devBaseUrl takes
 * effect after clearMarkApi or a direct rebuildMarkApi call.
 */
package com.allelia.app.mark.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit2 单例模式，为了定义方法，如设置全局请求体、Gson实例、baseUrl等
 *
 */

public class RetrofitClient {

    private static RetrofitClient instance;
    private static Retrofit retrofit = null;
    private MarkApi markApi;

    /**
     * Used for both the connect and the read timeouts.
     */
    private final int timeoutSeconds = 5;
    /**
     * Kept as a builder so that each rebuild makes a new client with the same timeouts and
     * logging.
     */
    private final OkHttpClient.Builder clientBuilder;


    public RetrofitClient() {
        clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        clientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor);

        //.client(client) 可设置OkHttp请求的参数信息，如超时时间、log调试拦截器等
        api = new Retrofit.Builder()
                .baseUrl(testBaseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MarkApi.class);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized RetrofitClient getInstance(){
        if (null == instance)
            instance = new RetrofitClient();
        return instance;
    }

    /**
     * 全局URL
     */
    public static String devBaseUrl = "http://dev.mark.example:1000/";
    public static String testBaseUrl = "http://test.mark.example:8080/cloudSoo/";

    public void release() {
        if (api != null) {
            instance = null;
            api = null;
        }
    }

    private MarkApi api;
    public MarkApi getApi() {
        return api;
    }



    /**
     * 获取跟路径下的api
     */
    public MarkApi getMarkApi() {
        if (markApi != null) return markApi;

        rebuildMarkApi();

        return markApi;
    }

    /**
     * 清除Retrofit指向的服务路径
     */
    public void clearMarkApi() {
        if (markApi != null) {
            markApi = null;
        }
    }

    /**
     * 重建跟路径 Retrofit
     */
    public RetrofitClient rebuildMarkApi() {
        // The context path is appended at rebuild time, so markApi endpoints resolve as devBaseUrl
        // plus MarkService/ plus the endpoint path.
        String baseUrl = devBaseUrl + "/MarkService/";
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        markApi = retrofit.create(MarkApi.class);
        return RetrofitClient.getInstance();
    }

}
