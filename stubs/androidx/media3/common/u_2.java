// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a format); no screen of the app reaches it.
package androidx.media3.common;

public class u_2 {
    public String n;
}
