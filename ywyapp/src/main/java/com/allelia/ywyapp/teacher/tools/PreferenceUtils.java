package com.allelia.ywyapp.teacher.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The program's one store of settings: any serializable value (text, numbers, flags, the login
 * and user beans, lists) under a key, read back as the same object.
 */
public final class PreferenceUtils {

    private static final String FILE = "ywyapp";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject((Serializable) value);
            }
            prefs(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (IOException e) {
            throw new IllegalArgumentException("can't store " + key, e);
        }
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    /** The stored value, or null when there is none. */
    public static Object get(Context context, String key) {
        return get(context, key, null);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        String stored = prefs(context).getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return defaultValue;
        }
    }

    /** Whether a flag is set: true, or any text but "false" (flags are stored as marker texts). */
    public static boolean getBoolean(Context context, String key) {
        Object value = get(context, key);
        return value instanceof Boolean ? (Boolean) value : value != null && !"false".equals(value);
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).commit();
    }
}
