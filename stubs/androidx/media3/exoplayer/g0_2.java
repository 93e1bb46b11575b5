// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a playback info holder); no screen of the app reaches it.
package androidx.media3.exoplayer;

public class g0_2 {
    public Holder a;

    public static class Holder {
        public Object N;
    }
}
