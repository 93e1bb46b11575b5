// Plain stand-in for media3's DecoderReuseEvaluation under its scrambled name; no screen of the app reaches it.
package androidx.media3.exoplayer;

public class h_2 {
}
