// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a session callback); no screen of the app reaches it.
package session;

import androidx.media3.common.a1_2;

public class SessionCallback {
    public void handleRequest(ControllerInfo controller) {
    }

    public Object onCommand(Object session, Object controller, a1_2 command) {
        return null;
    }
}
