// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a listener-set event); no screen of the app reaches it.
package mediautil;

public interface ListenerEvent {
    void invoke(Object listener);
}
