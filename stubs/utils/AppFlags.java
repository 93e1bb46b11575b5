// Plain stand-in for a library's one-time "ready" flag that com.google.common.util.concurrent.t_2
// kind 5 sets; no screen of the app reaches it.
package utils;

public final class AppFlags {
    public static volatile boolean ready;

    private AppFlags() {
    }
}
