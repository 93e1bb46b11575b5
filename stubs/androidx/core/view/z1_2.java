// Stand-in for a scrambled androidx.core name: z1_2.g() = a new SurfaceControl.Transaction.
package androidx.core.view;

import android.view.SurfaceControl;

public final class z1_2 {
    private z1_2() {
    }

    public static SurfaceControl.Transaction g() {
        return new SurfaceControl.Transaction();
    }
}
