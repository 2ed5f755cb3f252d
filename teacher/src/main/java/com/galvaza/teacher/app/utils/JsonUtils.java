/*
 * Wraps one shared Gson instance for turning objects into JSON strings and back, mapping null or
 * empty input to null instead of throwing. isValidJson reports whether a string parses as JSON at
 * all.
 */
package com.galvaza.teacher.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JsonUtils {
    private static final String TAG = "m";
    public static final Gson GSON = new Gson();

    /**
     * 用于生成Json格式
     */
    public static String toJson(Object o, java.lang.reflect.Type type) {
        if (o == null) {
            return null;
        }
        // Passing the type lets Gson serialize a generic collection using its declared element
        // type.
        return GSON.toJson(o, type);
    }

    public static boolean isNotValidJson(String src) {
        return !isValidJson(src);
    }

    public static boolean isValidJson(String src) {
        if (TextUtils.isEmpty(src)) {
            return false;
        }
        try {
            JsonParser jsonParser = new JsonParser();
            jsonParser.parse(src);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    public static String toJsonString(Object o) {
        if (o == null) {
            return null;
        }
        return GSON.toJson(o);
    }

    /**
     * 将 json 转成 Object
     */
    public static <T> T fromJson(String json, Class<T> clz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Only syntax errors are caught and turned into null; any other exception from Gson
            // reaches the caller.
            return GSON.fromJson(json, clz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T fromJsonWithType(String jsonStr, T o) {
        // When o is non-null only its runtime class is used; its field values play no part in the
        // result.
        Type type = o != null ? o.getClass() : new TypeToken<T>() {
        }.getType();
        return GSON.fromJson(jsonStr, type);
    }

}
