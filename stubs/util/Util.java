// Stand-in for the media3 Util calls androidx.media3.exoplayer.MultiRunnable makes under this name: sdkInt, postOrRun (handed on to androidx.media3.common.util.Util) and prepare (nothing to do here).
package util;

import android.os.Handler;

public final class Util {
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    private Util() {
    }

    public static void prepare() {
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return androidx.media3.common.util.Util.postOrRun(handler, runnable);
    }
}
