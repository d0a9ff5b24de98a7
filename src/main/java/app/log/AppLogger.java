package app.log;

import android.util.Log;

/**
 * The app's one log: every screen and request writes its messages here under one tag.
 */
public class AppLogger {
    private static final String TAG = "BlackList";

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? String.valueOf(message) : String.format(message, args));
    }
}
