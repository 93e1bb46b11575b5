// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (media load data); no screen of the app reaches it.
package source;

public class MediaLoadData {
    public int dataType;
}
