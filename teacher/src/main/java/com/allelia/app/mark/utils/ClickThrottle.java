/*
 * Rate-limits clicks app-wide: a call is allowed only if 1000 ms passed since the previous call.
 */
package com.allelia.app.mark.utils;

public class ClickThrottle {
    private static long lastClickTime = 0;
    private static final int MIN_INTERVAL_MS = 1000;

    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean allowed = (currentTime - lastClickTime) >= MIN_INTERVAL_MS;
        // Updated even when the click is refused, so repeated taps closer than 1000 ms apart keep
        // being refused.
        lastClickTime = currentTime;
        return allowed;
    }
}
