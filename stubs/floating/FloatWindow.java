// Plain stand-in for a floating window (its name, the warning log) as app.dispatch.KindRunnable kind 19 uses it; no screen of the app reaches it.
package floating;

import android.util.Log;

public class FloatWindow {
    public String name = "";

    public String getName() {
        return name;
    }

    public static void warn(String message) {
        Log.w("FloatWindow", message);
    }
}
