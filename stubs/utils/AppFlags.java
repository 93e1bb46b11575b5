// Plain stand-in for a library's one-time "ready" flag that app.dispatch.ModeRunnable
// kind 5 sets; no screen of the app reaches it.
package utils;

public final class AppFlags {
    public static volatile boolean ready;

    private AppFlags() {
    }
}
