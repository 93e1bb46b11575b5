// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a session result); no screen of the app reaches it.
package session;

public class SessionResult {
    public SessionResult(int resultCode) {
    }
}
