/*
 * Reads sizes from the context's display metrics, all in pixels.
 */
package com.allelia.app.mark.utils;

import android.content.Context;

/**
 * Screen size and dp conversion, in pixels.
 */
public class ScreenUtils {

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dp2px(Context context, float dp) {
        // density is pixels per dp, so 16 dp at density 2.0 gives 32 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
