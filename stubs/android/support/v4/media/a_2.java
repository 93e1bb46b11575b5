// Plain stand-in for a scrambled media-compat name (a pending media-button holder: session c, request b); no screen of the app reaches it.
package android.support.v4.media;

public class a_2 {
    public Object b;
    public Object c;
}
