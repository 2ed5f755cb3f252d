/*
 * Retrofit converter factory that builds every JSON converter from one shared Gson instance. For
 * each requested type it fetches a Gson TypeAdapter. Responses get a
 * CustomGsonResponseBodyConverter, which checks the envelope flag before decoding, and request
 * bodies get a CustomGsonRequestBodyConverter, which writes JSON. Instances come only from the two
 * create methods.
 */
package com.allelia.ywyapp.teacher.net.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 描述：转换者工厂
 */

public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * Create an instance using a default {@code Gson} for conversion.
     */
    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    /**
     * @param gson json解析对象
     * @Description: 构造器私有化
     */
    private CustomGsonConverterFactory(Gson gson) {
        // Rejecting null here means no converter is ever built around a null Gson.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A converter is returned for every type, never null, so Retrofit stops at this factory
        // for any response type it asks about.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonRequestBodyConverter<>(gson, adapter);
    }
}
