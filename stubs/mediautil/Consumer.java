// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a consumer); no screen of the app reaches it.
package mediautil;

public interface Consumer {
    void accept(Object arg);
}
