package com.galvaza.teacher.app.utils;

public final class ProgressUtils {

    private ProgressUtils() {
    }

    /** done out of max in percent; 0 when max is 0. */
    public static float getPercent(float done, int max) {
        return max == 0 ? 0 : done * 100f / max;
    }
}
