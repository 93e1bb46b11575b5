// Plain stand-in for the library call com.google.common.util.concurrent.p_2's last kind makes with an activity and a view; no screen of the app reaches it.
package screen;

import android.app.Activity;
import android.view.View;

public final class ActivityViews {
    private ActivityViews() {
    }

    public static void apply(Activity activity, View view) {
    }
}
