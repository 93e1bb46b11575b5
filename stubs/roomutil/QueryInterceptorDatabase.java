// Plain stand-in for Room's QueryInterceptorDatabase (internal to room-runtime): the query-callback calls androidx.media3.exoplayer.MultiRunnable kinds 2 and 3 make; no screen of the app reaches it.
package roomutil;

import java.util.List;

/**
 * Both empty; Room's notifies its query callback.
 */
public class QueryInterceptorDatabase {
    public static void M(QueryInterceptorDatabase db, String sql, Object[] args) {
    }

    public static void w(QueryInterceptorDatabase db, String sql, List<?> args) {
    }
}
