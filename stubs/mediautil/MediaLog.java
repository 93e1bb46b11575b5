// Plain stand-in for a scrambled library name that app.util.Helpers refers to (only the members
// Helpers uses), so that Helpers compiles.
package mediautil;

public final class MediaLog {
    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
