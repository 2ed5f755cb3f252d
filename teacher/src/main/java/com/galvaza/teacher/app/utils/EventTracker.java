package com.galvaza.teacher.app.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;

/**
 * Records what the user taps. No analytics service is part of this program, so the events go to
 * the log.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(Context context, String event) {
        Logger.d("event: " + event);
    }
}
