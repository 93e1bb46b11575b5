// Plain stand-in for a scrambled media3 name (a holder of the analytics collector i); no screen of the app reaches it.
package androidx.media3.exoplayer;

public class k1_2 {
    public Object i;
}
