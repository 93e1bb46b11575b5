// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a connection callback); no screen of the app reaches it.
package session;

public interface ConnectionCallback {
    void onSuccess();

    void onFailure();
}
