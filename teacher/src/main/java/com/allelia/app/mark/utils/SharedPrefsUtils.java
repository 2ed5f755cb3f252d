/*
 * Reads and writes one typed value in a private SharedPreferences file. getInt, getBoolean,
 * getString, getFloat or getLong, and the matching putter, is picked from the runtime class name
 * of the argument passed in.
 */
package com.allelia.app.mark.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读取和保存SharedPrefences
 */
public class SharedPrefsUtils {
    /**
     * The field is public and non-final, so any code can reassign it, and neither method in this
     * class reads it.
     */
    public static String hexConstant = "5149931E38731D8D05D528325D9A32F5C1315B49";

    @SuppressWarnings("unchecked")
    public static <T> T getSharedPreference(Context context, String file, String key, Object defValue) {

        // For example, a defValue of true gives Boolean, so the boolean stored under key is
        // returned, or true if the key is absent. A value of another type stored under that key
        // makes the typed getter throw ClassCastException.
        String type = defValue.getClass().getSimpleName();

        SharedPreferences dataSettings = context.getSharedPreferences(file, context.MODE_PRIVATE);
        if ("Integer".equals(type)) {
            return (T) Integer.valueOf(dataSettings.getInt(key, (Integer) defValue));
        } else if ("Boolean".equals(type)) {
            return (T) Boolean.valueOf(dataSettings.getBoolean(key, (Boolean) defValue));
        } else if ("String".equals(type)) {
            return (T) dataSettings.getString(key, (String) defValue);
        } else if ("Float".equals(type)) {
            return (T) Float.valueOf(dataSettings.getFloat(key, (Float) defValue));
        } else if ("Long".equals(type)) {
            return (T) Long.valueOf(dataSettings.getLong(key, (Long) defValue));
        }
        // A Double or a Set default ends here, since no branch matches it.
        throw new RuntimeException("get SharedPrefrences error!!");

    }

    @SuppressLint("NewApi")
    public static void putSharedPreference(Context context, String file, String key, Object value) {
        String type = value.getClass().getSimpleName();

        SharedPreferences dataSettings = context.getSharedPreferences(file, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = dataSettings.edit();
        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        // commit blocks until the write finishes, and when no branch matched it commits an empty
        // edit.
        editor.commit();
    }

}
