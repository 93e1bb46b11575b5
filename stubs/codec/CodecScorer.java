// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a codec scorer); no screen of the app reaches it.
package codec;

public interface CodecScorer {
    int matches(Object arg);
}
