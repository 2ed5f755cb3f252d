/*
 * Stand-in for the logging library of common.log.core, which no registry serves: only the member
 * the project calls, logging through android.util.Log.
 */
package common.log.core;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void debug(String message) {
        Log.d("Logger", message);
    }
}
