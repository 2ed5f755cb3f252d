package com.allelia.app.mark.utils;

/**
 * The click throttle (ClickThrottle) as the teacher screens ask it.
 */
public class ClickUtils {

    /** True when the click comes too soon after the last one and is to be ignored. */
    public static boolean isFastClick() {
        return !ClickThrottle.isClickAllowed();
    }

    public static boolean canClick() {
        return ClickThrottle.isClickAllowed();
    }
}
