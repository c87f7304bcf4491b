/*
 * Writes each message at debug level to the Android log under the fixed tag "App".
 */
package unnamed;

import android.util.Log;

/** The app's log line. */
public final class AppLog {
    private static final String TAG = "App";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
