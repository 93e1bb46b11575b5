// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a callback); no screen of the app reaches it.
package callbacks;

public interface Callback {
    void runAction();
}
