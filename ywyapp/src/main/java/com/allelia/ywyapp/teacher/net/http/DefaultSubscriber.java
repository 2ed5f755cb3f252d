/*
 * RxJava subscriber base that forwards each result to _onNext and maps any error to a user-facing
 * text for _onError. Subclasses implement only those two methods, and completion does nothing.
 */
package com.allelia.ywyapp.teacher.net.http;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class DefaultSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }


    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    public abstract void _onNext(T result);

    @Override
    public void onError(Throwable e) {
        String errorMsg = "";
        if (e instanceof JsonSyntaxException) {
            errorMsg = "数据格式化错误";
        } else if (e instanceof HttpException) {
            errorMsg = "http异常";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            // ConnectException is also a SocketException but matches this earlier branch first, so
            // a refused connection gets the no-network text, not the timeout one.
            errorMsg = "未连接网络";
        } else if (e instanceof NetworkErrorException) {
            errorMsg = "网络错误";
        } else if (e instanceof SocketException) {
            errorMsg = "连接超时";
        } else if (e instanceof DefaultErrorException) {
            // This carries either the server's msg or the fixed text set by the response
            // converter.
            errorMsg = e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is not a SocketException, so it still reaches this branch.
            errorMsg = "连接超时";
        } else {
            errorMsg = "操作失败，请稍后再试";
        }
        Log.e("error", errorMsg);
        Log.e("error", "------" + e.toString());
        _onError(errorMsg);
    }

    public abstract void _onError(String errorMsg);

}
