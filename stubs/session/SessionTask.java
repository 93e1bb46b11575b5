// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a session task); no screen of the app reaches it.
package session;

public interface SessionTask {
    Object computeResult(SessionImpl session, ControllerInfo controller, int seq);
}
