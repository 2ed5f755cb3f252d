/*
 * Reads and writes single typed values in a private SharedPreferences file, choosing the typed
 * getter or putter from the runtime class name of the default or value argument.
 */
package com.allelia.app.mark.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {


    @SuppressWarnings("unchecked")
    public static <T> T getSharedPreference(Context context, String file, String key, Object defValue) {

        // The class name picks the branch: passing 0 gives Integer and getInt, and 0L gives Long.
        // A null defValue throws NullPointerException here.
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
        // Any other type ends here, such as a Double default, because SharedPreferences has no
        // getter for it.
        throw new RuntimeException("get SharedPrefrences error!!");

    }

    @SuppressLint("NewApi")
    public static void putSharedPreference(Context context, String file, String key, Object value) {
        // An unsupported value type matches no branch, so the commit below writes nothing and no
        // error is raised.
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
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here.
        editor.commit();
    }

}
