package util;

import android.util.Log;

/**
 * The app's logger (every Logger / Logger2 import points here).
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg == null ? "null" : msg);
    }
}
