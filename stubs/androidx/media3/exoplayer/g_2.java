// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (decoder counters); no screen of the app reaches it.
package androidx.media3.exoplayer;

public class g_2 {
    public int g;
    public int e;
}
