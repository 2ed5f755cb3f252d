/*
 * Stand-in for the utilcode library (com.blankj.utilcode.utils), which no registry serves in this
 * version: only the members the programs call, written from their calls.
 */
package com.blankj.utilcode.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** A mainland mobile number: 11 digits, 1 then a network digit 3-9. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
