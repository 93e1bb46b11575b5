// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (controller information); no screen of the app reaches it.
package session;

public class ControllerInfo {
    public Object callback;
}
