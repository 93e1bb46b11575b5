package util;

import android.util.Log;

/**
 * The app's logger: writes to logcat at the given priority (Log.DEBUG, Log.ERROR, ...).
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }

    public static void e(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }
}
