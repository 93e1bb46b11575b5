// Stand-in for the surface sync step of media3's PlayerView under the decompile's name: apply = the root surface control's applyTransactionOnDraw.
package app.dispatch2;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceTransactions {
    private SurfaceTransactions() {
    }

    public static void apply(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) {
        root.applyTransactionOnDraw(transaction);
    }
}
