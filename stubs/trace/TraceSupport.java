// Stand-in for the API level read that androidx tracing makes before Trace calls, under the
// decompile's name.
package trace;

import android.os.Build;

public final class TraceSupport {
    public static final int level = Build.VERSION.SDK_INT;

    private TraceSupport() {
    }
}
