// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (position helpers); no screen of the app reaches it.
package session;

public final class PositionUtils {
    private PositionUtils() {
    }

    public static boolean isSameItem(Object a, PositionInfo b) {
        return false;
    }
}
