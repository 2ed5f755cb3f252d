/*
 * A push or message record that is stored in the MESSAGE_ENTITY table. It has an id, an int type
 * that is meant to match one of the TYPE_ constants, and a map of values. HashMapConverter turns
 * the map into a JSON string when saving and parses it back when loading.
 */
package com.galvaza.teacher.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.galvaza.teacher.app.utils.JsonUtils;

import java.util.HashMap;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageEntity {

    private Long id;
    /**
     * Maps the JSON key "android_value" onto this field when Gson serializes or deserializes the
     * object.
     */
    @SerializedName("android_value")
    private HashMap<String, Object> androidValue;
    private int type;

    public HashMap<String, Object> getAndroidValue() {
        return androidValue;
    }

    public Long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setAndroidValue(HashMap<String, Object> androidValue) {
        this.androidValue = androidValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Used by MessageEntityDao.readEntity to build an object from a cursor row.
     */
    public MessageEntity(Long id, HashMap<String, Object> androidValue, int type) {
        this.id = id;
        this.androidValue = androidValue;
        this.type = type;
    }

    public static final int TYPE_ARTICLE_DETAIL = 0x01;
    public static final int TYPE_ALBUM_DETAIL = 0x02;
    public static final int TYPE_MESSAGE_LIST = 0X03;
    public static final int TYPE_MAIN = 0X04;
    public static final int TYPE_ALBUM_LIST = 0X05;
    public static final int TYPE_ALBUM_TAB = 0X06;
    public static final int TYPE_MINE = 0X07;
    public static final int TYPE_FRIEND_LIST = 0X08;
    public static final int TYPE_BROWSER = 0X09;

    /**
     * The no-argument form, for code that creates an empty object and fills it through setters.
     */
    public MessageEntity() {
    }

    public static class HashMapConverter implements PropertyConverter<HashMap<String, Object>, String> {

        @Override
        public String convertToDatabaseValue(HashMap<String, Object> entityProperty) {
            return JsonUtils.toJsonString(entityProperty);
        }

        @Override
        public HashMap<String, Object> convertToEntityProperty(String databaseValue) {
            // A null or empty column gives back a null map instead of a parse attempt.
            if (TextUtils.isEmpty(databaseValue)) return null;
            Gson gson = new Gson();
            // Uses the raw HashMap type, so Gson reads JSON numbers in the map as Double. For
            // example, {"n":5} comes back as n = 5.0.
            return gson.fromJson(databaseValue, HashMap.class);
        }
    }
}
