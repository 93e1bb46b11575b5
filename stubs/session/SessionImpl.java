// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a session implementation); no screen of the app reaches it.
package session;

import com.google.common.collect.ImmutableList;

public class SessionImpl {
    public SessionPlayer player;
    public Object sessionHandle;
    public SessionCallback callback;
    public SessionImpl instance = this;
    public SessionStub stub;
    public Object playerState;

    public boolean canHandle(ControllerInfo controller) {
        return false;
    }

    public void dispatchKey(android.view.KeyEvent keyEvent, boolean doubleTap) {
    }

    public Object setCustomLayout(ControllerInfo controller, ImmutableList<?> layout) {
        return null;
    }

    public boolean isReleased() {
        return true;
    }

    public Object resolveControllerInfo(ControllerInfo controller) {
        return controller;
    }
}
