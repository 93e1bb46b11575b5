// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (the session stub); no screen of the app reaches it.
package session;

public final class SessionStub {
    private SessionStub() {
    }

    public void dispatch(int seq, StubCommand command, Object callback, boolean always) {
    }

    public static void sendSessionResult(ControllerInfo controller, int seq, SessionResult result) {
    }
}
