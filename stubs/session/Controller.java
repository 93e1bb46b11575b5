// Plain stand-in for media3's MediaController as MediaNotificationManager builds it; no screen of the app reaches it.
package session;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public class Controller {
    /**
     * Ignores arguments; media3's connects to the session.
     */
    public Controller(Context context, SessionRef.Token token, Bundle connectionHints, ControllerListener listener,
                      Looper looper, ControllerFuture future, Object legacyBinding) {
    }
}
