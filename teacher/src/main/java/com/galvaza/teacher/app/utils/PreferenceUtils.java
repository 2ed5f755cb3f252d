/*
 * Reads and writes key/value settings in private SharedPreferences files. The Default methods
 * target one shared file named by DEFAULT_PREFS_NAME, and the FromFile/ToFile methods take the
 * file name as an argument. Most methods open the file through the application context from
 * AppManager, while removeDefaultKey and hasDefaultKey use the Context passed in. Every write goes
 * through SharedPrefsCompat, which picks the asynchronous apply or the synchronous commit. String
 * sets fall back to a single delimited string when the platform lacks set support.
 */
package com.galvaza.teacher.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvaza.teacher.app.AppManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PreferenceUtils {
    /**
     * Public and not final: reassigning it makes every later Default call read and write a
     * different file, and values in the old file become unreachable through these methods.
     */
    public static String DEFAULT_PREFS_NAME = "config";

    /**
     * Removes every key of the default file, not just keys written by this class.
     */
    public static void clearDefault() {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        SharedPrefsCompat.applyOrCommit(editor);
    }


    public static void removeDefaultKey(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        SharedPrefsCompat.applyOrCommit(editor);
    }

    public static boolean hasDefaultKey(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }

    /**
     * Passes null as the default, so a missing key returns null rather than an empty set.
     */
    public static Set<String> getDefaultStringSet(String key) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        return SharedPrefsCompat.getStringSetCompat(preferences, key, null);
    }

    public static void putDefaultString(String key, String value) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        SharedPrefsCompat.applyOrCommit(editor);
    }

    public static void putDefaultStringSet(String key, Set<String> value) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        SharedPrefsCompat.putStringSetCompat(editor, key, value);
        SharedPrefsCompat.applyOrCommit(editor);
    }

    public static String getDefaultString(String key, String defaultValue) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    public static void putDefaultBoolean(String key, boolean value) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        SharedPrefsCompat.applyOrCommit(editor);
    }

    public static boolean getDefaultBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * source is used as the preferences file name. Each distinct name is a separate file, apart
     * from the default one unless it equals DEFAULT_PREFS_NAME.
     */
    public static String getStringFromFile(String source, String key, String defaultValue) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(source, Context.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    public static void putStringToFile(String source, String key, String value) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(source, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        SharedPrefsCompat.applyOrCommit(editor);
    }

    public static boolean getBooleanFromFile(String source, String key, boolean defaultValue) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(source, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    public static void clearFile(String source) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(source, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        SharedPrefsCompat.applyOrCommit(editor);
    }

    public static void putBooleanToFile(String source, String key, boolean value) {
        SharedPreferences preferences = AppManager.getInstance().getContext().getSharedPreferences(source, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        SharedPrefsCompat.applyOrCommit(editor);
    }

    /**
     * Looks up apply, getStringSet and putStringSet by reflection once, in the static block, and
     * falls back to older calls when a method is absent, so the class loads on platform versions
     * that lack them.
     */
    private static class SharedPrefsCompat {

        final private static String SEPARATOR = "|";
        private static Method applyMethod = null;
        private static Method getStringSetMethod = null;
        private static Method putStringSetMethod = null;

        static {
            // getMethod throws NoSuchMethodException when apply is missing; the null left behind
            // makes applyOrCommit use commit.
            try {
                Class[] prefEditorClass = new Class[0];
                Method apply = SharedPreferences.Editor.class.getMethod("apply", prefEditorClass);
                applyMethod = apply;
            } catch (NoSuchMethodException unused) {
                applyMethod = null;
            }

            // Both set methods are looked up in one try, so if either is missing both stay null
            // and reads and writes use the same string encoding.
            try {
                Class[] prefsClass = { String.class, Set.class };
                Method getStringSet = SharedPreferences.class.getMethod("getStringSet", prefsClass);
                getStringSetMethod = getStringSet;

                Class[] prefEditorClass = { String.class, Set.class };
                Method putStringSet = SharedPreferences.Editor.class.getMethod("putStringSet", prefEditorClass);
                putStringSetMethod = putStringSet;
            } catch (NoSuchMethodException e) {
                getStringSetMethod = null;
                putStringSetMethod = null;
            }
        }

        /**
         * apply writes to disk in the background and returns at once. If it is missing, or the
         * reflective call throws, commit writes synchronously instead, so the edit still reaches
         * storage.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            if (applyMethod != null) {
                try {
                    applyMethod.invoke(editor);
                    return;
                } catch (IllegalAccessException unused) {

                } catch (InvocationTargetException unused) {

                }
            }
            editor.commit();
        }

        public static Set<String> getStringSetCompat(SharedPreferences prefs, String key, Set<String> defaultValue) {
            if (getStringSetMethod != null) {
                try {
                    Object stringSet = getStringSetMethod.invoke(prefs, key, defaultValue);
                    if (stringSet == null) {
                        return defaultValue;
                    }
                    return (Set)stringSet;
                } catch (IllegalAccessException unused) {

                } catch (InvocationTargetException unused2) {

                }
            }
            return getStringSetFallback(prefs, key, defaultValue);
        }

        /**
         * Decodes the string written by putStringSetFallback. The separator is escaped because
         * split takes a regex, and a bare | would match the empty string everywhere. Example:
         * "a|b|a" gives {a, b}. An empty stored string, as written for an empty set, returns the
         * default instead of {""}.
         */
        public static Set<String> getStringSetFallback(SharedPreferences prefs, String key, Set<String> defaultValue) {
            String encoded = prefs.getString(key, null);
            if (encoded == null || encoded.equals("")) {
                return defaultValue;
            }
            String regex = "\\" + SEPARATOR;
            return new HashSet(Arrays.asList(encoded.split(regex)));
        }

        public static void putStringSetCompat(SharedPreferences.Editor editor, String key, Set<String> value) {
            if (putStringSetMethod != null) {
                try {
                    putStringSetMethod.invoke(editor, key, value);
                    return;
                } catch (IllegalAccessException unused) {

                } catch (InvocationTargetException unused2) {

                }
            }
            putStringSetFallback(editor, key, value);
        }

        /**
         * Joins the set with | in its iteration order, e.g. {x, y} becomes "x|y", and a null set
         * removes the key. An element that itself contains | is read back as several elements.
         * Empty elements at the end are lost on read because split drops trailing empty strings.
         */
        public static void putStringSetFallback(SharedPreferences.Editor editor, String key, Set<String> value) {
            if (value == null) {
                editor.remove(key);
                return;
            }
            StringBuilder builder = new StringBuilder();
            boolean isFirst = true;
            for (String iter : value) {
                if (!isFirst) {
                    builder.append(SEPARATOR);
                } else {
                    isFirst = false;
                }
                builder.append(iter);
            }
            editor.putString(key, builder.toString());
        }

    }

}
