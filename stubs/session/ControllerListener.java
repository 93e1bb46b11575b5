// Plain stand-in for media3's MediaNotificationManager.MediaControllerListener; no screen of the app reaches it.
package session;

import android.content.Context;

public class ControllerListener {
    public ControllerListener(Context context, SessionRef key) {
    }
}
