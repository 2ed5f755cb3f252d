/*
 * Decodes a response after checking its status envelope. The body is read once as text and parsed
 * as a raw BaseEntity to inspect flag, and only when flag is "1" is the same text decoded with the
 * typed adapter. Any other flag closes the body and throws DefaultErrorException.
 */
package com.allelia.ywyapp.teacher.net.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import java.nio.charset.StandardCharsets;

import retrofit2.Converter;

/**
 * 描述：对返回实体进行反序列化
 */

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * 返回实体进行反序列化
     */
    @Override
    public T convert(ResponseBody responseBody) throws IOException {

        // string() consumes the body, so the typed decode below reads from this saved text instead
        // of the stream.
        String response = responseBody.string();
        BaseEntity baseRes = gson.fromJson(response, BaseEntity.class);
        Log.e("TAGS","网络请求数据————————》》》》》" + response );

        if (!baseRes.flag.equals("1")){ //请求失败
            //关闭流
            responseBody.close();
            // Flag "-1" gets a fixed message; any other flag that is not "1" passes the server's
            // msg through.
            if (baseRes.flag.equals("-1")){  //服务器数据错误
                throw new DefaultErrorException("服务器数据错误");
            }else {
                throw new DefaultErrorException(baseRes.msg);
            }
        }

        MediaType contentType = responseBody.contentType();
        // Encoding and decoding both use this charset, the body's declared one or UTF-8, so the
        // saved text round-trips unchanged.
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
        InputStreamReader isReader = new InputStreamReader(bis, charset);
        JsonReader jsonReader = gson.newJsonReader(isReader);
        try {
            return adapter.read(jsonReader);
        } finally {
            responseBody.close();
        }
    }
}
