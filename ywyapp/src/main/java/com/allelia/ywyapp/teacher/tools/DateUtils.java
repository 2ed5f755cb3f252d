package com.allelia.ywyapp.teacher.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as text.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** A moment, e.g. "2026-12-16 09:30:00" (the paging mark of the list requests). */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** A duration, e.g. 75000 ms is "01:15". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
