/*
 * Stand-in for the utilcode library (com.blankj.utilcode.utils), which no registry serves in this
 * version: only the members the programs call, written from their calls.
 */
package com.blankj.utilcode.utils;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
