// Plain stand-in for the library call app.dispatch.KindRunnable's last kind makes with an activity and a view; no screen of the app reaches it.
package screen;

import android.app.Activity;
import android.view.View;

public final class ActivityViews {
    private ActivityViews() {
    }

    public static void apply(Activity activity, View view) {
    }
}
