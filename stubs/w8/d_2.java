// Stand-in for a scrambled DialogX helper: z = run on the main thread.
package w8;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    private d_2() {
    }

    public static void z(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
