// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a controller connection callback); no screen of the app reaches it.
package session;

public interface ControllerUpdate {
    void onConnectionResult(ControllerImpl controller);
}
