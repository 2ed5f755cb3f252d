/*
 * Stand-in for SoLoader (com.facebook.soloader), the loader of an Android app's own native
 * libraries, which Fresco calls: only the members Fresco calls. Under Robolectric the program has
 * no native library folder for the served loader to read, so this one loads a named library from
 * the machine's library path, as Java does.
 */
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public class SoLoader {

    public static void init(Context context, int flags) throws IOException {
    }

    public static boolean loadLibrary(String name) {
        System.loadLibrary(name);
        return true;
    }
}
