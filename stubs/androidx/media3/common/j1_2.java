// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a track group); no screen of the app reaches it.
package androidx.media3.common;

public class j1_2 {
    public int a;
}
