/*
 * Turns Retrofit's success and failure callbacks into two hooks, onSuccess and onError. Transport
 * failures, error responses, successful responses without a body, and JSONException thrown from
 * onSuccess all reach onError as a Throwable whose message describes the problem.
 */
package com.allelia.app.mark.api;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 对网络请求数据进行回调，从而或得Json数据，并对成功和错误数据进行处理
 *
 */

public abstract class JsonCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(call,t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        //接口请求返回结果为空
        if (response == null){
            onError(call,new Throwable("response is null"));
            return;
        }

        //请求成功且有返回内容
        if (response.isSuccessful() && response.body() != null){
            try {
                onSuccess(call,response.body());
            } catch (JSONException e) {
                e.printStackTrace();
                onError(call,e);
            }
        }

        //出错误了，处理为errorBody
        else if (response.errorBody() != null){
            try {
                // The raw error body text becomes the Throwable's message.
                String bodyString = response.errorBody().string();
                onError(call,new Throwable(bodyString));
            } catch (IOException e){
                e.printStackTrace();
                onError(call,new Throwable("response errorBody read stream IOException "));
            }
        }
        //不知道什么错误，直接赋值为response errorBody is null
        else {
            onError(call,new Throwable("response errorBody is null"));
        }
    }

    public abstract void onSuccess(Call<T> call, T response) throws JSONException;

    public abstract void onError(Call<T> call,Throwable t);
}
