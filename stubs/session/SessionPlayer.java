// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a session player); no screen of the app reaches it.
package session;

import android.view.Surface;

public class SessionPlayer {
    public void setVideoSurface(Surface surface) {
    }
}
