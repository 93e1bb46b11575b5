// Stand-in for AndroidAutoSize's Preconditions.checkMainThread (me.jessyan.autosize, JitPack only,
// not on Maven Central) under a scrambled name.
package y5;

import android.os.Looper;

public final class ThreadChecks {
    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in applications main thread");
        }
    }
}
