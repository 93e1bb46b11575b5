// Plain stand-in for media3's Timeline.Period under its scrambled name; no screen of the app reaches it.
package androidx.media3.common;

public class f1_2 {
}
