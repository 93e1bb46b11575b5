// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a session command); no screen of the app reaches it.
package androidx.media3.common;

public class a1_2 {
}
