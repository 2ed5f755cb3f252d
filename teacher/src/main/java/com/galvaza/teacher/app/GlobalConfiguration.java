/*
 * Builds the AppComponent from a fixed set of objects. It reads the server address from the
 * base_url string and sets up one OkHttp client with domain switching, logging and timeouts. One
 * Gson and a Retrofit built over both follow, then the error handler, app manager and image
 * loader. Every call on the component returns these same objects. errorText turns a failed
 * request's exception into the message shown to the user.
 */
package com.galvaza.teacher.app;

import android.app.Application;
import android.content.Context;

import com.galvaza.teacher.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The MVPArms configuration of the teacher program: its server (the base_url setting), the HTTP
 * client with the "mark" domain switch, Gson, and the error handler that tells the user what
 * went wrong.
 */
final class GlobalConfiguration {

    private GlobalConfiguration() {
    }

    static AppComponent createAppComponent(Application application) {
        String baseUrl = application.getString(R.string.base_url);
        // Must run before with, which adds the URL manager's handling to the client builder;
        // baseUrl is the root whose domain a switched request replaces.
        RetrofitUrlManager.getInstance().startAdvancedModel(baseUrl);
        // Both timeouts are 10 seconds. BASIC logging records request and response lines but not
        // headers or bodies.
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        Gson gson = new Gson();
        // Uses the same base URL string that was given to the URL manager above.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        RxErrorHandler errorHandler = new RxErrorHandler(application,
                (context, error) -> ArmsUtils.makeText(context, errorText(context, error)));
        // This is the MVPArms AppManager from the import, not the program's own AppManager class
        // in this package.
        AppManager appManager = AppManager.init(application);
        ImageLoader imageLoader = new ImageLoader();
        // The anonymous component returns the same instances on every call, so all callers share
        // one client, Gson and repository manager.
        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }
        };
    }

    static String errorText(Context context, Throwable error) {
        // The checks run in order and the first matching type wins. For example, an
        // UnknownHostException while offline gives error_network.
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            return context.getString(R.string.error_network);
        } else if (error instanceof SocketTimeoutException) {
            return context.getString(R.string.error_timeout);
        } else if (error instanceof HttpException) {
            // Retrofit raises HttpException for a non-2xx response, so a 404 or a 500 both give
            // error_server.
            return context.getString(R.string.error_server);
        } else if (error instanceof JsonParseException) {
            // Gson's JsonSyntaxException is a JsonParseException, so malformed JSON in a reply
            // gives error_data.
            return context.getString(R.string.error_data);
        }
        // Any other throwable falls through to the general response_return_error text.
        return context.getString(R.string.response_return_error);
    }
}
