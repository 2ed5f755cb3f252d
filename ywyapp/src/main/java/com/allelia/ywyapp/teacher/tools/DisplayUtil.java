/*
 * Converts dp to pixels using the current display density, and reports the screen size from the
 * same DisplayMetrics.
 */
package com.allelia.ywyapp.teacher.tools;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen measures.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results half up. For example, 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The screen's width and height in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
