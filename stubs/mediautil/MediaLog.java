// Plain stand-in for a scrambled library name that app.util.Helpers and app.dispatch.MultiHandler refer
// to (only the members they use), so that they compile.
package mediautil;

public final class MediaLog {
    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
