// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a cue sample); no screen of the app reaches it.
package subtitle;

public class CueSample {
    public CueSample(long startTimeUs, byte[] data) {
    }
}
