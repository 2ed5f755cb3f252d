package com.allelia.app.mark.utils;

public class MarkStringUtils {

    /** A non-negative decimal number such as "3" or "1.5". */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+(\\.\\d+)?");
    }

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }
}
